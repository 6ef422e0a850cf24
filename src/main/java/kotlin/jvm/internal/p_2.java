/*
 * Static helpers that feed Compose and Android view code. Nineteen getters build vector icons on
 * first use and cache each one in its own static field. A depth-first walk over the semantics tree
 * reports scrollable nodes with their nesting depth. Further helpers read colors, drawables and
 * dimensions from styled attributes, remember a menu position provider keyed on a pixel spacing,
 * reuse a text layout cache, and emit an icon button composable. Seven abstract methods are left
 * for subclasses to implement.
 */
package kotlin.jvm.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.play_billing.z0_2;
import com.meldalio.android.domain.DomainUtils;

import actions.ClickAction;
import buttons.ButtonColors;
import cache.LayoutCache;
import sync.FunctionAdapter;
import collection.SemanticsMap;
import errors.Benchmark;
import app.compose.ComposeCallbackLambda;
import app.compose.ComposeFabLambda;
import font.FontResolver;
import foundation.Orientation;
import ui.draw.Color2;
import androidx.compose.ui.graphics.SolidColor;
import icons.ButtonIcon;
import app.compose5.RememberUtils;
import layout.CoordinatesUtils;
import lazy.SizeInfo;
import app.compose.components.MenuPositionProvider;
import node.NodeCoordinator;
import paths.PathBuilder;
import app.picker.SliderPathHelpers;
import platform.CompositionLocals;
import res.ResourceColors;
import app.dispatch6.ComposerEmpty;
import app.dispatch6.ComposerImpl;
import app.dispatch6.ReadScopeRecord;
import scroll.NodePosition;
import semantics.ProgressInfo;
import semantics.SemanticsActions;
import semantics.SemanticsConfiguration;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;
import semantics.SemanticsUtils;
import shapes.PathSegments;
import style.TextStyle;
import text.CollectionsHelper;
import theme.ContentColorKt;
import app.theme2.JelloDimens;
import app.theme2.JelloDimensDefaults;
import ui.jello2.Density;
import unit.DensityValues;
import ui.jello2.DrawScope;
import unit.IntRect;
import app.util2.CommonUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.PathNodeArcTo;
import vector.PathNodeCurveTo;
import vector.PathNodeHorizontalTo;
import vector.PathNodeMoveTo;
import vector.PathNodeRelativeArcTo;
import vector.PathNodeRelativeCurveTo;
import vector.PathNodeRelativeHorizontalTo;
import vector.PathNodeRelativeMoveTo;
import vector.PathNodeRelativeQuadTo;
import vector.PathNodeRelativeVerticalTo;
import vector.PathNodeVerticalTo;
import vector.RelativeLineTo;
import vector.VectorDefaults;
import vectors.FlightTracker;
import widget.EventStoreClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * Declared abstract only because of the seven abstract methods at the end. Every other member is
 * static and needs no instance.
 */
public abstract class p_2 {

    /**
     * Icon cache fields. Each is written by exactly one getter: a by d(), b by e(), c by f(), d by
     * g(), e by h(), f by i(), g by j(), h by k(), i by l(), j_2 by o(), k_2 by p(), l by q(), m
     * by t(), n by u(), o by v(), p by w(), q by x(), r by y(), s by z(). A field stays null until
     * its getter first runs. The getters only skip rebuilding when the field is non-null, so
     * assigning null here makes the next call rebuild that icon.
     */
    public static ImageVector a;
    public static ImageVector b;
    public static ImageVector c;
    public static ImageVector d;
    public static ImageVector e;
    public static ImageVector f;
    public static ImageVector g;
    public static ImageVector h;
    public static ImageVector i;
    public static ImageVector j_2;
    public static ImageVector k_2;
    public static ImageVector l;
    public static ImageVector m;
    public static ImageVector n;
    public static ImageVector o;
    public static ImageVector p;
    public static ImageVector q;
    public static ImageVector r;
    public static ImageVector s;

    /**
     * Picks one 32-bit half of the packed size, based on orientation. Vertical takes the low half
     * through the 0xFFFFFFFF mask; any other orientation takes the high half through a right shift
     * by 32. For example, a packed value with 100 in the high half and 200 in the low half gives
     * 200 when vertical and 100 otherwise. The cast to int drops any remaining upper bits.
     */
    public static final int A(SizeInfo sizeInfo) {
        long packedSize;
        if (sizeInfo.orientation == Orientation.Vertical) {
            packedSize = sizeInfo.getPackedSize() & 4294967295L;
        } else {
            packedSize = sizeInfo.getPackedSize() >> 32;
        }
        return (int) packedSize;
    }

    /**
     * Returns a MenuPositionProvider built from the theme's tiny spacing converted to whole
     * pixels. The provider is remembered in the composition and rebuilt only when that pixel value
     * changes or nothing has been stored yet. The three startReplaceGroup calls are matched by the
     * three endReplaceGroup calls in reverse order. Adding an early return between them would
     * leave the composer's group stack unbalanced.
     */
    public static MenuPositionProvider B(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1690040399);
        impl.startReplaceGroup(-1254207264);
        float spacing = ((JelloDimens) impl.consume(JelloDimensDefaults.LocalJelloDimens)).spacingTiny;
        // Converts the dp spacing to pixels using the current density. For example, a spacing of 4
        // at density 2.5 gives the integer that toPx produces for 10 pixels, and that integer
        // becomes the remember key below.
        int pxValue = ((Density) impl.consume(CompositionLocals.LocalDensity)).toPx(spacing);
        impl.startReplaceGroup(5004770);
        boolean changedInt = impl.changedInt(pxValue);
        Object obj = impl.rememberedValue();
        // EMPTY marks a slot that has never stored a value. Without this check the first
        // composition would cast the sentinel to MenuPositionProvider and fail.
        if (changedInt || obj == ComposerEmpty.EMPTY) {
            obj = new MenuPositionProvider(pxValue);
            impl.updateRememberedValue(obj);
        }
        MenuPositionProvider menuPositionProvider = (MenuPositionProvider) obj;
        impl.endReplaceGroup(false);
        impl.endReplaceGroup(false);
        impl.endReplaceGroup(false);
        return menuPositionProvider;
    }

    /**
     * Formats an epoch-millisecond timestamp for display with the default locale. It passes the
     * "yMMMd" pattern and wraps the value in a java.util.Date before formatting.
     */
    public static String C(long time) {
        return com.google.android.material.datepicker.g0_2.b("yMMMd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Treats a font scale of 1.3 or more as large. For example, 1.3 returns true and 1.15 returns
     * false. The value is read from the context's current configuration on every call.
     */
    public static boolean D(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * The body only runs when an input connection exists and the editor has no hint text. In that
     * case the loop climbs through parents for as long as each parent is a View, and stops at the
     * first parent that is not a View, which includes null.
     */
    public static void E(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = textView.getParent();
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }

    /**
     * Depth-first walk over the visible, unmerged semantics nodes below {@code root}. Nodes that have a
     * scroll action and a positive range are reported with an increased depth and walked on their own.
     */
    public static final void F(SemanticsNode root, int startDepth, FunctionAdapter callback) {
        // The stack starts with a backing array of 16 slots. It holds nodes that are still waiting
        // to be visited at the current depth.
        FlightTracker stack = new FlightTracker(new SemanticsNode[16]);
        List children = root.getChildren(false, false);
        while (true) {
            // Appends the pending children to the top of the stack. Because nodes are popped from
            // the end, the last child in each list is visited first.
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                // An empty stack means the whole subtree at this depth has been visited, so the
                // walk returns. Any nested scrollable subtrees have already been walked by their
                // own recursive calls.
                if (size == 0) {
                    return;
                }
                // Pops the top node. The stack only grows through addAll above, so popping from
                // the end keeps the traversal depth-first.
                size--;
                SemanticsNode current = (SemanticsNode) stack.removeAt(size);
                boolean merged = SemanticsUtils.isMerged(current);
                SemanticsConfiguration config = current.config;
                SemanticsMap map = config.map;
                // A merged or hidden node is dropped together with its whole subtree, because its
                // children are never pushed onto the stack.
                if (!merged && !map.contains(SemanticsProperties.Hidden)) {
                    NodeCoordinator coordinator = current.getCoordinator();
                    if (coordinator == null) {
                        // Every node that gets past the visibility check must have a coordinator.
                        // A missing one is treated as a broken tree and stops the walk with an
                        // IllegalStateException.
                        throw Benchmark.raiseIllegalStateException("Expected semantics node to have a coordinator.");
                    }
                    // The layout bounds are rounded to an integer rectangle before the emptiness
                    // test. A node only a fraction of a pixel wide or tall can therefore round to
                    // zero area.
                    IntRect bounds = CollectionsHelper.roundToIntRect(CoordinatesUtils.layoutBounds(coordinator, true));
                    // Zero-area nodes are skipped along with their children. For example, bounds
                    // (10, 20, 10, 50) fail because left is not less than right.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        Function2 scrollFn = (Function2) SemanticsUtils.getOrNull(config, SemanticsActions.ScrollBy);
                        ProgressInfo progress = (ProgressInfo) map.get(SemanticsProperties.VerticalScrollAxisRange);
                        // A node counts as scrollable only when it has a ScrollBy action and also
                        // a VerticalScrollAxisRange whose progress lambda currently returns more than 0.
                        // The lambda is invoked on every visit. A progress of 0 or below falls
                        // through to the normal child walk.
                        if (scrollFn != null && progress != null && ((Number) progress.progress.invoke()).floatValue() > 0.0f) {
                            // A qualifying scrollable node is reported one level deeper than the
                            // caller's depth. The recursive call then walks its children starting
                            // from that new depth. The continue statement keeps the node's
                            // children off this stack, so no node is visited twice.
                            int depth = 1 + startDepth;
                            callback.invoke(new NodePosition(current, depth, bounds, coordinator));
                            F(current, depth, callback);
                            continue;
                        }
                        // Non-scrollable visible nodes contribute their children. The break leaves
                        // the inner loop so the outer loop can push those children before popping
                        // again.
                        children = current.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Starts the walk at depth 0. Scrollable nodes directly under the root are therefore reported
     * at depth 1, and a scrollable node nested inside one of them at depth 2.
     */
    public static void G(SemanticsNode semanticsNode, FunctionAdapter functionAdapter) {
        F(semanticsNode, 0, functionAdapter);
    }

    /**
     * A composable that draws an icon button. It wraps a remembered content lambda in a container
     * tinted with the colors' content color. The changed mask packs two bits per parameter: icon
     * in bits 1–2, onClick in bits 4–5, modifier in bits 7–8 and colors in bits 10–11. Bit 0 marks
     * that defaults must be re-evaluated.
     */
    public static final void a(ButtonIcon icon, ClickAction onClick, Modifier modifier, ButtonColors buttonColors, Composer composer, int changed) {
        int i;
        ComposerImpl impl2 = (ComposerImpl) composer;
        impl2.startRestartGroup(-399107213);

        // When the caller left the icon's bits at zero, the composer compares the icon itself and
        // records 4 for changed or 2 for unchanged. Otherwise the caller's bits are kept as they
        // are.
        if ((changed & 6) == 0) {
            i = (impl2.changed(icon) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 48) == 0) {
            // The same pattern applies to onClick, using 32 for changed and 16 for unchanged. The
            // modifier and colors below use changedObject and their own bit pairs, 256/128 and
            // 2048/1024.
            i |= impl2.changed(onClick) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            i |= impl2.changedObject(modifier) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            i |= impl2.changedObject(buttonColors) ? 2048 : 1024;
        }

        // 1171 selects the four unchanged bits (2, 16, 128 and 1024) plus bit 0. A result of
        // exactly 1170 means all four parameters are known unchanged and defaults are valid. Only
        // then, and only while the composer is skipping, is the body bypassed.
        if ((i & 1171) == 1170 && impl2.skipping()) {
            impl2.skipToGroupEnd();
        } else {
            impl2.startDefaults();
            // With bit 0 set and defaults still valid, the defaults section is skipped. The
            // startDefaults and endDefaults calls must stay paired around it.
            if ((changed & 1) != 0 && !impl2.defaultsInvalid()) {
                impl2.skipToGroupEnd();
            }
            impl2.endDefaults();
            // The content lambda is remembered under a fixed key and captures onClick, modifier,
            // colors and icon. The trailing 384 and 2 are the changed and default masks passed to
            // Container.
            ContentColorKt.Container(buttonColors.contentColor, null, RememberUtils.rememberKeyedState(902574561, new ComposeFabLambda(0, onClick, modifier, buttonColors, icon), impl2), impl2, 384, 2);
        }

        // A non-null scope means this group can be recomposed on its own. The stored lambda
        // re-invokes the composable with the same arguments and the caller's original changed
        // mask.
        ReadScopeRecord endRestartGroup = impl2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.onChanged = new ComposeCallbackLambda(changed, 0, icon, onClick, modifier, buttonColors);
        }
    }

    /**
     * Converts a dimension resource to dp. It divides the pixel size from Resources by the current
     * density. For example, a 48-pixel dimension at density 3 gives 16. Both the density and the
     * Resources are read from composition locals, so this must run during composition.
     */
    public static final float b(int resId, ComposerImpl impl) {
        Density density = (Density) impl.consume(CompositionLocals.LocalDensity);
        return ((Resources) impl.consume(AndroidCompositionLocals_androidKt.c)).getDimension(resId) / density.getDensity();
    }

    /**
     * Returns a layout cache for the draw scope, text style, density and font resolver. It first
     * tries the previous cache, then the shared static last instance, and only builds a new one
     * when neither matches. A match needs the same drawScope and resolver references, a resolved
     * text style equal to the stored one, and the same density float.
     */
    public static LayoutCache c(
            LayoutCache prevLayoutCache,
            DrawScope drawScope,
            TextStyle textStyle,
            Density density,
            FontResolver resolver) {
        if (prevLayoutCache != null && drawScope == prevLayoutCache.drawScope && CollectionsHelper.resolveTextStyle(textStyle, drawScope).equals(prevLayoutCache.textStyle) && density.getDensity() == prevLayoutCache.densityValues.density && resolver == prevLayoutCache.fontResolver) {
            // Reusing the caller's own previous cache avoids any allocation when nothing relevant
            // changed between calls.
            return prevLayoutCache;
        }
        LayoutCache cachedLayoutCache = LayoutCache.last;
        // The static last instance lets different callers share one cache when their inputs agree.
        // It is checked with the same four conditions as the previous cache.
        if (cachedLayoutCache != null && drawScope == cachedLayoutCache.drawScope && CollectionsHelper.resolveTextStyle(textStyle, drawScope).equals(cachedLayoutCache.textStyle) && density.getDensity() == cachedLayoutCache.densityValues.density && resolver == cachedLayoutCache.fontResolver) {
            return cachedLayoutCache;
        }
        TextStyle resolvedTextStyle = CollectionsHelper.resolveTextStyle(textStyle, drawScope);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        DensityValues densityValues = new DensityValues(densityValue, fontScale);
        // A new cache captures density and font scale together and replaces the shared last
        // instance. Later calls from any caller can then match it.
        return LayoutCache.last = new LayoutCache(drawScope, resolvedTextStyle, densityValues, resolver);
    }

    /**
     * Builds the icon once and returns the cached instance on later calls. It has two filled paths
     * in a 24 by 24 space, both in the default color.
     */
    public static final ImageVector d() {
        ImageVector cached = a;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AccuChekInsightPump", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        long color = Color2.defaultColor;
        SolidColor fill = new SolidColor(color);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPath(6.0f, 5.0f);
        path.curveToRelative(-2.244f, 0.164f, -4.0f, 2.108f, -4.0f, 4.319f);
        path.verticalLineToRelative(4.538f);
        path.curveTo(2.0f, 16.268f, 4.191f, 18.0f, 6.6f, 18.0f);
        path.horizontalLineToRelative(10.8f);
        path.curveToRelative(2.409f, 0.0f, 4.6f, -1.732f, 4.6f, -4.143f);
        path.verticalLineTo(9.32f);
        path.curveToRelative(0.0f, -2.21f, -1.756f, -4.155f, -4.0f, -4.319f);
        path.horizontalLineTo(6.0f);
        path.moveToRelative(0.5f, 11.0f);
        path.horizontalLineTo(16.0f);
        path.arcToRelative(1.0f, 1.0f, false, false, 1.0f, -1.0f);
        path.verticalLineTo(8.0f);
        path.arcToRelative(1.0f, 1.0f, false, false, -1.0f, -1.0f);
        path.horizontalLineTo(6.5f);
        path.curveTo(5.5f, 7.0f, 4.0f, 7.5f, 4.0f, 9.0f);
        path.verticalLineToRelative(4.857f);
        path.curveTo(4.0f, 15.0f, 5.43f, 16.0f, 6.5f, 16.0f);
        // This outline path passes 1 in the argument position where most paths in this class pass
        // 0. The other arguments match the rest of the calls.
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill, null, 0.0f, 0, 4.0f);

        SolidColor fill2 = new SolidColor(color);
        ArrayList nodes2 = new ArrayList<>(32);
        // This second path draws a full circle. It starts at (13.5, 10), an arc of radius 1.5
        // moves down 3 units, and a second arc returns up 3 units. That gives a circle 3 units
        // across centered at (13.5, 11.5).
        nodes2.add(new PathNodeMoveTo(13.5f, 10.0f));
        nodes2.add(new PathNodeRelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 0.0f, 3.0f));
        nodes2.add(new PathNodeRelativeArcTo(1.5f, 1.5f, 0.0f, false, true, 0.0f, -3.0f));
        ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, null, 0.0f, 0, 4.0f);

        return a = builder.build();
    }

    /**
     * Cached single-path icon. The whole shape comes from helper calls that append segments to one
     * PathBuilder. Many of those segments are relative, so each call depends on where the previous
     * call ended. Reordering or removing a call shifts everything after it.
     */
    public static final ImageVector e() {
        ImageVector cached = b;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AppLauncher", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = DomainUtils.createPath(8.0f, 10.0f, 4.0f, 10.0f, 4.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, 4.0f, 8.0f, 16.0f);
        PathSegments.absoluteThenRelativeLinesClose(path, 4.0f, 16.0f, 4.0f, 4.0f);
        DomainUtils.moveHorizontalVertical(path, 14.0f, 10.0f, -4.0f, 4.0f);
        SliderPathHelpers.horizontalCloseMoveToHorizontal(path, 4.0f, 14.0f, 16.0f, -4.0f);
        PathSegments.verticalHorizontalCloseMoveTo(path, 4.0f, 4.0f, 20.0f, 10.0f);
        SliderPathHelpers.horizontalVerticalHorizontalClose(path, -4.0f, 4.0f, 4.0f);
        DomainUtils.moveHorizontalVertical(path, 20.0f, 16.0f, -4.0f, 4.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, 4.0f, 8.0f, 4.0f);
        PathSegments.absoluteThenRelativeLinesClose(path, 4.0f, 4.0f, 4.0f, 4.0f);
        DomainUtils.moveHorizontalVertical(path, 14.0f, 4.0f, -4.0f, 4.0f);
        SliderPathHelpers.horizontalCloseMoveToHorizontal(path, 4.0f, 20.0f, 4.0f, -4.0f);
        SliderPathHelpers.verticalHorizontalClose(path, 4.0f, 4.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return b = builder.build();
    }

    public static final ImageVector f() {
        ImageVector cached = c;
        if (cached != null) {
            return cached;
        }
        // Cached single-path icon made of arcs and vertical lines. The path ends with close before
        // it is added to the builder.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = PathSegments.startPathWithVerticalLine(16.0f, 6.0f, 11.0f);
        path.arcToRelative(4.0f, 4.0f, true, true, -8.0f, 0.0f);
        path.verticalLineTo(5.5f);
        path.arcToRelative(2.5f, 2.5f, true, true, 5.0f, 0.0f);
        path.verticalLineTo(16.0f);
        path.arcToRelative(1.0f, 1.0f, false, true, -2.0f, 0.0f);
        path.verticalLineTo(6.0f);
        path.horizontalLineTo(9.0f);
        path.verticalLineToRelative(9.83f);
        path.arcTo(3.13f, 3.13f, false, false, 11.84f, 19.0f);
        path.arcTo(3.0f, 3.0f, false, false, 15.0f, 16.0f);
        path.verticalLineTo(5.5f);
        path.arcToRelative(4.5f, 4.5f, false, false, -9.0f, 0.0f);
        path.verticalLineTo(17.0f);
        path.arcToRelative(6.0f, 6.0f, true, false, 12.0f, 0.0f);
        path.verticalLineTo(6.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return c = builder.build();
    }

    /**
     * Cached icon with two paths in the same color. The first is listed as explicit path nodes in
     * a list sized for 32. The second is built through PathBuilder calls and closed at the end.
     */
    public static final ImageVector g() {
        ImageVector cached = d;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BeakerFluid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        long color = Color2.defaultColor;
        SolidColor fill = new SolidColor(color);
        int fillType = VectorDefaults.fillType;
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathNodeMoveTo(19.0f, 5.0f));
        nodes.add(new PathNodeRelativeQuadTo(-2.0f, 2.333f, -2.0f, 4.667f));
        nodes.add(new PathNodeRelativeCurveTo(0.0f, 0.619f, 0.21f, 1.212f, 0.586f, 1.65f));
        nodes.add(new PathNodeRelativeCurveTo(0.375f, 0.437f, 0.884f, 0.683f, 1.414f, 0.683f));
        nodes.add(new PathNodeRelativeQuadTo(1.04f, -0.246f, 1.414f, -0.683f));
        // This is the only absolute node in the first path. It ends at (21, 9.667), so the
        // following curve's coordinates are measured from that point.
        nodes.add(new PathNodeArcTo(2.54f, 2.54f, 0.0f, false, false, 21.0f, 9.667f));
        nodes.add(new PathNodeCurveTo(21.0f, 7.333f, 19.0f, 5.0f, 19.0f, 5.0f));
        ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);

        SolidColor fill2 = new SolidColor(color);
        PathBuilder path = SliderPathHelpers.startPath(3.958f, 21.0f);
        path.quadToRelative(-1.23f, 0.0f, -1.747f, -1.09f);
        path.quadToRelative(-0.519f, -1.09f, 0.237f, -2.038f);
        path.lineToRelative(5.632f, -6.846f);
        path.verticalLineTo(4.923f);
        path.horizontalLineTo(5.878f);
        path.verticalLineTo(3.0f);
        path.horizontalLineTo(16.12f);
        path.verticalLineToRelative(1.923f);
        path.horizontalLineToRelative(-2.176f);
        path.verticalLineToRelative(6.103f);
        path.lineToRelative(5.607f, 6.846f);
        path.quadToRelative(0.755f, 0.949f, 0.243f, 2.038f);
        path.quadTo(19.28f, 21.0f, 18.065f, 21.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill2, null, 0.0f, 0, 4.0f);

        return d = builder.build();
    }

    /**
     * Cached single-path icon made of several subpaths. Each relative moveTo starts from the point
     * where the previous subpath ended.
     */
    public static final ImageVector h() {
        ImageVector cached = e;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BrightnessDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPath(12.0f, 6.994f);
        path.curveToRelative(0.26f, 0.0f, 0.52f, -0.1f, 0.71f, -0.29f);
        path.curveToRelative(0.18f, -0.19f, 0.29f, -0.45f, 0.29f, -0.71f);
        path.curveToRelative(0.0f, -0.13f, -0.02f, -0.26f, -0.08f, -0.38f);
        path.quadToRelative(-0.075f, -0.18f, -0.21f, -0.33f);
        path.curveToRelative(-0.38f, -0.37f, -1.04f, -0.37f, -1.42f, 0.0f);
        path.quadToRelative(-0.135f, 0.15f, -0.21f, 0.33f);
        path.curveToRelative(-0.05f, 0.12f, -0.08f, 0.25f, -0.08f, 0.38f);
        path.curveToRelative(0.0f, 0.26f, 0.11f, 0.52f, 0.29f, 0.71f);
        path.curveToRelative(0.19f, 0.19f, 0.45f, 0.29f, 0.71f, 0.29f);
        // The first subpath's curves add up to zero on both axes, so it ends back at (12, 6.994).
        // This move goes to (12, 14.994). The next two radius-3 arcs go up 6 units and back,
        // drawing a circle centered at (12, 11.994).
        path.moveToRelative(0.0f, 8.0f);
        path.arcToRelative(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        path.arcToRelative(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        path.moveToRelative(-1.0f, 3.0f);
        path.curveToRelative(0.0f, -0.26f, 0.11f, -0.52f, 0.29f, -0.71f);
        path.curveToRelative(0.38f, -0.37f, 1.05f, -0.37f, 1.42f, 0.0f);
        path.curveToRelative(0.18f, 0.19f, 0.29f, 0.45f, 0.29f, 0.71f);
        path.reflectiveCurveToRelative(-0.11f, 0.52f, -0.29f, 0.71f);
        path.curveToRelative(-0.19f, 0.18f, -0.45f, 0.29f, -0.71f, 0.29f);
        path.reflectiveCurveToRelative(-0.52f, -0.11f, -0.71f, -0.29f);
        path.curveToRelative(-0.18f, -0.19f, -0.29f, -0.45f, -0.29f, -0.71f);
        path.moveToRelative(7.71f, -6.71f);
        path.curveToRelative(-0.37f, -0.37f, -1.05f, -0.37f, -1.42f, 0.0f);
        path.curveToRelative(-0.18f, 0.19f, -0.29f, 0.45f, -0.29f, 0.71f);
        path.curveToRelative(0.0f, 0.13f, 0.03f, 0.26f, 0.08f, 0.38f);
        path.quadToRelative(0.075f, 0.18f, 0.21f, 0.33f);
        path.curveToRelative(0.19f, 0.18f, 0.45f, 0.29f, 0.71f, 0.29f);
        path.reflectiveCurveToRelative(0.52f, -0.11f, 0.71f, -0.29f);
        path.quadToRelative(0.135f, -0.15f, 0.21f, -0.33f);
        path.curveToRelative(0.06f, -0.12f, 0.08f, -0.25f, 0.08f, -0.38f);
        path.curveToRelative(0.0f, -0.26f, -0.11f, -0.52f, -0.29f, -0.71f);
        path.moveToRelative(-12.0f, 0.0f);
        path.curveToRelative(0.18f, 0.19f, 0.29f, 0.45f, 0.29f, 0.71f);
        path.curveToRelative(0.0f, 0.13f, -0.02f, 0.26f, -0.08f, 0.38f);
        path.quadToRelative(-0.075f, 0.18f, -0.21f, 0.33f);
        path.lineToRelative(-0.05f, 0.042f);
        path.arcToRelative(0.76f, 0.76f, false, true, -0.28f, 0.168f);
        path.curveToRelative(-0.06f, 0.03f, -0.12f, 0.06f, -0.18f, 0.06f);
        path.curveToRelative(-0.07f, 0.02f, -0.13f, 0.02f, -0.2f, 0.02f);
        path.curveToRelative(-0.26f, 0.0f, -0.52f, -0.11f, -0.71f, -0.29f);
        path.quadToRelative(-0.135f, -0.15f, -0.21f, -0.33f);
        path.arcToRelative(1.0f, 1.0f, false, true, -0.08f, -0.38f);
        path.curveToRelative(0.0f, -0.06f, 0.01f, -0.13f, 0.02f, -0.19f);
        path.curveToRelative(0.01f, -0.07f, 0.03f, -0.13f, 0.06f, -0.19f);
        path.quadToRelative(0.03f, -0.09f, 0.09f, -0.18f);
        path.lineToRelative(0.12f, -0.15f);
        path.curveToRelative(0.24f, -0.23f, 0.58f, -0.34f, 0.91f, -0.27f);
        path.quadToRelative(0.09f, 0.015f, 0.18f, 0.06f);
        path.quadToRelative(0.09f, 0.03f, 0.18f, 0.09f);
        path.close();
        // This absolute moveTo resets the pen after the close. The subpaths after it no longer
        // depend on where the earlier ones ended.
        path.moveTo(15.54f, 8.454f);
        path.curveToRelative(0.18f, 0.19f, 0.44f, 0.3f, 0.7f, 0.3f);
        path.reflectiveCurveToRelative(0.52f, -0.11f, 0.71f, -0.3f);
        path.curveToRelative(0.09f, -0.09f, 0.17f, -0.2f, 0.22f, -0.32f);
        path.reflectiveCurveToRelative(0.07f, -0.25f, 0.07f, -0.38f);
        path.curveToRelative(0.0f, -0.26f, -0.1f, -0.52f, -0.29f, -0.71f);
        path.curveToRelative(-0.38f, -0.37f, -1.04f, -0.37f, -1.41f, 0.0f);
        path.curveToRelative(-0.1f, 0.09f, -0.17f, 0.2f, -0.22f, 0.33f);
        path.curveToRelative(-0.05f, 0.12f, -0.08f, 0.25f, -0.08f, 0.38f);
        path.arcToRelative(1.0f, 1.0f, false, false, 0.3f, 0.7f);
        path.moveToRelative(-7.98f, 6.8f);
        path.curveToRelative(0.33f, -0.07f, 0.67f, 0.04f, 0.9f, 0.28f);
        path.arcToRelative(1.0f, 1.0f, false, true, 0.3f, 0.7f);
        path.curveToRelative(0.0f, 0.13f, -0.03f, 0.26f, -0.08f, 0.38f);
        path.curveToRelative(-0.05f, 0.13f, -0.12f, 0.24f, -0.22f, 0.33f);
        path.curveToRelative(-0.18f, 0.19f, -0.44f, 0.29f, -0.7f, 0.29f);
        path.curveToRelative(-0.07f, 0.0f, -0.13f, 0.0f, -0.2f, -0.02f);
        path.quadToRelative(-0.068f, -0.013f, -0.144f, -0.037f);
        path.lineToRelative(-0.046f, -0.013f);
        path.curveToRelative(-0.06f, -0.03f, -0.11f, -0.06f, -0.17f, -0.1f);
        path.arcToRelative(0.8f, 0.8f, false, true, -0.15f, -0.12f);
        path.curveToRelative(-0.09f, -0.09f, -0.16f, -0.2f, -0.22f, -0.33f);
        path.arcToRelative(1.0f, 1.0f, false, true, -0.07f, -0.38f);
        path.curveToRelative(0.0f, -0.13f, 0.02f, -0.26f, 0.07f, -0.38f);
        path.curveToRelative(0.06f, -0.12f, 0.13f, -0.23f, 0.22f, -0.32f);
        path.curveToRelative(0.05f, -0.05f, 0.1f, -0.09f, 0.15f, -0.13f);
        path.arcToRelative(0.7f, 0.7f, false, true, 0.17f, -0.09f);
        path.lineToRelative(0.026f, -0.011f);
        path.curveToRelative(0.06f, -0.026f, 0.112f, -0.05f, 0.164f, -0.05f);
        path.moveToRelative(9.39f, 0.28f);
        path.curveToRelative(-0.37f, -0.38f, -1.04f, -0.38f, -1.42f, 0.0f);
        path.curveToRelative(-0.09f, 0.09f, -0.16f, 0.2f, -0.21f, 0.32f);
        path.reflectiveCurveToRelative(-0.08f, 0.25f, -0.08f, 0.38f);
        path.reflectiveCurveToRelative(0.03f, 0.26f, 0.08f, 0.38f);
        path.quadToRelative(0.075f, 0.195f, 0.21f, 0.33f);
        path.arcToRelative(1.01f, 1.01f, false, false, 1.269f, 0.12f);
        path.curveToRelative(0.165f, -0.11f, 0.295f, -0.267f, 0.371f, -0.45f);
        path.curveToRelative(0.05f, -0.12f, 0.07f, -0.25f, 0.07f, -0.38f);
        path.reflectiveCurveToRelative(-0.02f, -0.26f, -0.07f, -0.38f);
        path.reflectiveCurveToRelative(-0.13f, -0.23f, -0.22f, -0.32f);
        path.moveToRelative(-8.64f, -8.61f);
        path.curveToRelative(0.06f, 0.03f, 0.15f, 0.12f, 0.15f, 0.12f);
        path.curveToRelative(0.1f, 0.09f, 0.17f, 0.2f, 0.22f, 0.33f);
        path.curveToRelative(0.05f, 0.12f, 0.08f, 0.25f, 0.08f, 0.38f);
        path.arcToRelative(1.0f, 1.0f, false, true, -0.3f, 0.7f);
        path.curveToRelative(-0.04f, 0.05f, -0.09f, 0.09f, -0.15f, 0.13f);
        path.curveToRelative(-0.05f, 0.04f, -0.11f, 0.07f, -0.17f, 0.09f);
        path.curveToRelative(-0.06f, 0.03f, -0.12f, 0.05f, -0.19f, 0.06f);
        path.curveToRelative(-0.06f, 0.02f, -0.13f, 0.02f, -0.19f, 0.02f);
        path.curveToRelative(-0.26f, 0.0f, -0.52f, -0.11f, -0.71f, -0.3f);
        path.curveToRelative(-0.09f, -0.09f, -0.17f, -0.2f, -0.22f, -0.32f);
        path.arcToRelative(1.0f, 1.0f, false, true, -0.07f, -0.38f);
        path.arcToRelative(0.99f, 0.99f, false, true, 0.29f, -0.71f);
        path.curveToRelative(0.23f, -0.23f, 0.58f, -0.34f, 0.9f, -0.27f);
        path.curveToRelative(0.07f, 0.01f, 0.13f, 0.03f, 0.19f, 0.06f);
        path.curveToRelative(0.06f, 0.02f, 0.12f, 0.05f, 0.17f, 0.09f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return e = builder.build();
    }

    /**
     * Cached single-path icon. An outline is followed by three circular subpaths, each drawn as
     * two radius-1 arcs that go down 2 units and come back.
     */
    public static final ImageVector i() {
        ImageVector cached = f;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Carbs", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPath(9.414f, 2.214f);
        path.arcToRelative(15.7f, 15.7f, false, true, 5.172f, 0.0f);
        path.lineToRelative(0.414f, 0.07f);
        path.curveToRelative(1.976f, 0.329f, 3.913f, 1.017f, 5.436f, 2.319f);
        path.quadToRelative(0.224f, 0.191f, 0.39f, 0.355f);
        path.quadTo(21.998f, 6.133f, 22.0f, 7.783f);
        path.quadToRelative(0.0f, 1.076f, -0.537f, 1.988f);
        path.arcTo(4.1f, 4.1f, false, true, 20.0f, 11.232f);
        path.verticalLineToRelative(8.551f);
        path.quadToRelative(0.0f, 0.825f, -0.588f, 1.412f);
        path.arcToRelative(1.93f, 1.93f, false, true, -1.412f, 0.588f);
        path.horizontalLineTo(6.0f);
        path.quadToRelative(-0.824f, 0.0f, -1.412f, -0.588f);
        path.arcTo(1.93f, 1.93f, false, true, 4.0f, 19.783f);
        path.verticalLineToRelative(-8.55f);
        path.arcTo(4.1f, 4.1f, false, true, 2.537f, 9.77f);
        path.arcTo(3.85f, 3.85f, false, true, 2.0f, 7.783f);
        path.quadToRelative(0.0f, -1.65f, 1.175f, -2.825f);
        path.lineToRelative(0.077f, -0.075f);
        path.curveToRelative(1.65f, -1.574f, 3.913f, -2.294f, 6.162f, -2.669f);
        // The first circle starts at (9, 12.784), so its center is (9, 13.784). The relative moves
        // below start from that same point once each circle closes. The second circle starts at
        // (14, 9.784) and the third at (10, 6.784).
        path.moveTo(9.0f, 12.784f);
        path.arcToRelative(1.0f, 1.0f, true, false, 0.0f, 2.0f);
        path.arcToRelative(1.0f, 1.0f, false, false, 0.0f, -2.0f);
        path.moveToRelative(5.0f, -3.0f);
        path.arcToRelative(1.0f, 1.0f, true, false, 0.0f, 2.0f);
        path.arcToRelative(1.0f, 1.0f, false, false, 0.0f, -2.0f);
        path.moveToRelative(-4.0f, -3.0f);
        path.arcToRelative(1.0f, 1.0f, true, false, 0.0f, 2.0f);
        path.arcToRelative(1.0f, 1.0f, false, false, 0.0f, -2.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return f = builder.build();
    }

    /**
     * Cached icon with two paths in the same color. The first is an explicit node list closed with
     * PathNode.Close. The second is built through PathBuilder and helper calls, and also closed.
     */
    public static final ImageVector j() {
        ImageVector cached = g;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ChartBoxplot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        long color = Color2.defaultColor;
        SolidColor fill1 = new SolidColor(color);
        int fillType = VectorDefaults.fillType;
        ArrayList nodes1 = new ArrayList<>(32);
        nodes1.add(new PathNodeMoveTo(4.0f, 20.0f));
        nodes1.add(new PathNodeVerticalTo(2.0f));
        nodes1.add(new PathNodeHorizontalTo(2.0f));
        nodes1.add(new PathNodeRelativeVerticalTo(18.0f));
        // The helper appends the given arc node followed by relative line nodes built from the two
        // numbers. The Close added next then finishes this path.
        SliderPathHelpers.addNodeWithRelativeLines(nodes1, new PathNodeRelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        nodes1.add(PathNode.Close);
        ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, null, 0.0f, 0, 4.0f);

        SolidColor fill2 = new SolidColor(color);
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0f, 6.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineTo(8.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineToRelative(8.0f);
        path.horizontalLineToRelative(2.0f);
        PathSegments.verticalHorizontalVerticalHorizontalClose(path, 2.0f, 2.0f, -2.0f, 2.0f);
        path.moveTo(20.0f, 8.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineTo(6.0f);
        SliderPathHelpers.horizontalVerticalHorizontalVertical(path, -2.0f, 2.0f, -2.0f, 8.0f);
        SliderPathHelpers.horizontalVerticalHorizontalVertical(path, 2.0f, 2.0f, 2.0f, -2.0f);
        path.horizontalLineToRelative(2.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill2, null, 0.0f, 0, 4.0f);

        return g = builder.build();
    }

    /**
     * Cached single-path icon. The outer shape is one absolute curve followed by three reflective
     * curves that mirror the previous control point, ending back at (12, 2). Helper calls then
     * close it and start the inner subpaths.
     */
    public static final ImageVector k() {
        ImageVector cached = h;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CircleHelp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPath(12.0f, 2.0f);
        path.curveTo(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.5f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.5f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.5f, 2.0f, 12.0f, 2.0f);
        SliderPathHelpers.closeMoveRelativeHorizontalVertical(path, 1.0f, 16.0f, -2.0f, -2.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, 2.0f, 13.1f, 6.5f);
        path.curveToRelative(1.6f, 0.0f, 2.9f, 1.3f, 2.9f, 2.9f);
        path.verticalLineToRelative(0.7f);
        path.curveToRelative(0.0f, 1.0f, -0.5f, 1.8f, -1.4f, 2.3f);
        path.lineToRelative(-1.2f, 0.6f);
        path.curveToRelative(-0.2f, 0.1f, -0.4f, 0.3f, -0.4f, 0.6f);
        SliderPathHelpers.verticalHorizontalVertical(path, 0.9f, -2.0f, -1.2f);
        path.curveToRelative(0.0f, -0.7f, 0.4f, -1.4f, 1.0f, -1.7f);
        path.lineToRelative(1.4f, -0.7f);
        path.curveToRelative(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f);
        path.verticalLineToRelative(-0.6f);
        path.curveToRelative(0.0f, -0.5f, -0.4f, -0.9f, -0.9f, -0.9f);
        path.lineTo(11.0f, 8.5f);
        path.curveToRelative(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f);
        path.verticalLineToRelative(1.1f);
        path.horizontalLineToRelative(-2.0f);
        path.lineTo(8.1f, 9.4f);
        path.curveToRelative(0.0f, -1.6f, 1.3f, -2.9f, 2.9f, -2.9f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return h = builder.build();
    }

    /**
     * Cached single-path icon built from two closed subpaths. The second begins with an absolute
     * moveTo to (18.056, 10.325), so it does not depend on where the first one ended.
     */
    public static final ImageVector l() {
        ImageVector cached = i;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPathWithLine(18.81f, 18.39f, 7.408f, 6.966f);
        path.lineToRelative(-0.01f, 0.01f);
        path.lineTo(4.428f, 4.0f);
        path.lineTo(3.271f, 5.156f);
        path.lineToRelative(3.244f, 3.249f);
        path.curveToRelative(-0.018f, 0.046f, -0.045f, 0.091f, -0.063f, 0.137f);
        path.curveTo(3.945f, 8.869f, 2.0f, 10.962f, 2.0f, 13.484f);
        path.curveToRelative(0.0f, 2.156f, 1.418f, 4.059f, 3.535f, 4.732f);
        path.arcToRelative(5.0f, 5.0f, false, false, 1.608f, 0.255f);
        path.horizontalLineToRelative(9.423f);
        path.lineTo(18.093f, 20.0f);
        path.lineToRelative(1.154f, -1.156f);
        path.lineToRelative(-0.464f, -0.464f);
        path.horizontalLineToRelative(0.018f);
        path.close();
        path.moveTo(18.056f, 10.325f);
        path.curveToRelative(0.0f, -1.0f, -0.3f, -1.984f, -0.872f, -2.857f);
        path.curveToRelative(-0.863f, -1.302f, -2.299f, -2.221f, -3.926f, -2.521f);
        path.arcToRelative(6.3f, 6.3f, false, false, -4.616f, 0.946f);
        path.lineToRelative(11.74f, 11.759f);
        path.arcTo(4.07f, 4.07f, false, false, 22.0f, 14.402f);
        path.curveToRelative(0.0f, -2.21f, -1.754f, -4.022f, -3.944f, -4.077f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return i = builder.build();
    }

    /**
     * Resolves a color state list for an attribute. First it follows the attribute's resource id
     * through ResourceColors. If the attribute is absent, the id is 0, or that lookup returns
     * null, it falls back to the client's own lookup for the same attribute. The client's
     * typedArray field must hold a TypedArray, otherwise the cast fails.
     */
    public static ColorStateList m(Context context, EventStoreClient eventStoreClient, int attributeId) {
        TypedArray typedArray = (TypedArray) eventStoreClient.typedArray;
        if (typedArray.hasValue(attributeId)) {
            int resourceId = typedArray.getResourceId(attributeId, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourceColors.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return eventStoreClient.getFallbackColorStateList(attributeId);
    }

    /**
     * Follows the same order as m(), but reads straight from the given TypedArray. The fallback is
     * TypedArray.getColorStateList, which also covers attributes set to an inline color instead of
     * a resource reference.
     */
    public static ColorStateList n(Context context, TypedArray typedArrayAttr, int attributeId) {
        if (typedArrayAttr.hasValue(attributeId)) {
            int resourceId = typedArrayAttr.getResourceId(attributeId, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourceColors.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArrayAttr.getColorStateList(attributeId);
    }

    /**
     * Cached single-path icon. It is an outline closed back at (3.905, 2) followed by a closed
     * inner cross. Like d(), it passes 1 in the argument position where most paths pass 0.
     */
    public static final ImageVector o() {
        ImageVector cached = j_2;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CommentAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPath(20.095f, 2.0f);
        path.arcTo(1.91f, 1.91f, false, true, 22.0f, 3.905f);
        path.verticalLineToRelative(11.428f);
        path.arcToRelative(1.91f, 1.91f, false, true, -1.905f, 1.905f);
        path.horizontalLineToRelative(-8.857f);
        path.lineTo(4.858f, 22.0f);
        path.verticalLineToRelative(-4.762f);
        path.horizontalLineToRelative(-0.953f);
        path.arcTo(1.91f, 1.91f, false, true, 2.0f, 15.333f);
        path.lineTo(2.0f, 3.905f);
        path.arcTo(1.91f, 1.91f, false, true, 3.905f, 2.0f);
        path.close();
        path.moveTo(11.175f, 5.5f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(-2.95f);
        SliderPathHelpers.verticalHorizontalVerticalHorizontal(path, 2.0f, 2.95f, 3.0f, 1.875f);
        PathSegments.verticalHorizontalToVerticalToVertical(path, -3.0f, 16.0f, 10.5f, -2.0f);
        path.horizontalLineToRelative(-2.95f);
        path.verticalLineToRelative(-3.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill, null, 0.0f, 0, 4.0f);

        return j_2 = builder.build();
    }

    /**
     * Cached single-path icon. The outer rounded rectangle is traced with quadratic segments and
     * arcs, then the helpers close it and append the inner segments.
     */
    public static final ImageVector p() {
        ImageVector cached = k_2;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Dashboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPath(5.0f, 21.0f);
        path.quadToRelative(-0.824f, 0.0f, -1.412f, -0.587f);
        path.arcTo(1.93f, 1.93f, false, true, 3.0f, 19.0f);
        path.lineTo(3.0f, 5.0f);
        path.quadToRelative(0.0f, -0.824f, 0.587f, -1.412f);
        path.arcTo(1.93f, 1.93f, false, true, 5.0f, 3.0f);
        path.horizontalLineToRelative(14.0f);
        path.quadToRelative(0.824f, 0.0f, 1.413f, 0.587f);
        path.quadTo(21.0f, 4.176f, 21.0f, 5.0f);
        path.verticalLineToRelative(14.0f);
        path.quadToRelative(0.0f, 0.824f, -0.587f, 1.413f);
        path.arcTo(1.93f, 1.93f, false, true, 19.0f, 21.0f);
        PathSegments.closeMoveToHorizontal(path, 13.0f, 10.0f, 6.0f);
        PathSegments.horizontalToVerticalToHorizontalClose(path, 19.0f, 5.0f, -6.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return k_2 = builder.build();
    }

    /**
     * Cached single-path icon. It is a rounded rectangle drawn with radius-2 corner arcs and
     * closed, followed by an inner subpath that a helper starts and the final close finishes.
     */
    public static final ImageVector q() {
        ImageVector cached = l;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeviceTablet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = PathSegments.startPathWithHorizontalLine(20.0f, 4.0f, 4.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.verticalLineToRelative(12.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.verticalLineTo(6.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        PathSegments.closeMoveRelativeHorizontalToVerticalTo(path, -1.0f, 14.0f, 5.0f, 6.0f);
        path.horizontalLineToRelative(14.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return l = builder.build();
    }

    /**
     * Reads a pixel size for an attribute. TypedValue.TYPE_ATTRIBUTE is 2, meaning the attribute
     * points at a theme attribute. In that case the id in data is resolved against the context's
     * theme. In every other case, including when getValue finds no value, getDimensionPixelSize is
     * called on the given array with defaultValue as the fallback.
     */
    public static int r(Context context, TypedArray typedArrayAttr, int attributeId, int defaultValue) {
        int result;
        TypedValue typedValue = new TypedValue();
        if (!typedArrayAttr.getValue(attributeId, typedValue) || typedValue.type != 2) {
            result = typedArrayAttr.getDimensionPixelSize(attributeId, defaultValue);
        } else {
            int themeAttr = typedValue.data;
            // A one-element styled array is obtained from the theme, so the resolved value sits at
            // index 0. The array is recycled right after the read. Using it after recycle is not
            // allowed.
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{themeAttr});
            result = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            typedArrayObtainStyledAttributes.recycle();
        }
        return result;
    }

    /**
     * Resolves a drawable in the same order as n(). It tries the resource id through
     * CommonUtils.loadDrawable first. If the attribute is absent, the id is 0, or loading returns
     * null, it falls back to TypedArray.getDrawable.
     */
    public static Drawable s(Context context, TypedArray typedArrayAttr, int attributeId) {
        if (typedArrayAttr.hasValue(attributeId)) {
            int resourceId = typedArrayAttr.getResourceId(attributeId, 0);
            if (resourceId != 0) {
                Drawable resolveDrawableRes = CommonUtils.loadDrawable(context, resourceId);
                if (resolveDrawableRes != null) {
                    return resolveDrawableRes;
                }
            }
        }
        return typedArrayAttr.getDrawable(attributeId);
    }

    /**
     * Cached icon with two paths in the same color. The first is an outline built through
     * PathBuilder. The second is an explicit node list.
     */
    public static final ImageVector t() {
        ImageVector cached = m;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Export", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        long color = Color2.defaultColor;
        SolidColor fill1 = new SolidColor(color);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPathWithRelativeLine(2.996f, 10.59f, 7.18f, -7.18f);
        path.arcToRelative(2.0f, 2.0f, false, true, 2.82f, 0.0f);
        path.lineToRelative(2.09f, 2.09f);
        path.lineToRelative(-1.41f, 1.41f);
        path.lineToRelative(-2.09f, -2.08f);
        path.lineTo(4.416f, 12.0f);
        path.lineToRelative(7.17f, 7.17f);
        path.lineToRelative(2.09f, -2.08f);
        path.lineToRelative(1.41f, 1.41f);
        path.lineToRelative(-2.09f, 2.09f);
        path.arcToRelative(2.0f, 2.0f, false, true, -2.82f, 0.0f);
        path.lineToRelative(-7.18f, -7.18f);
        path.arcToRelative(2.0f, 2.0f, false, true, 0.0f, -2.82f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill1, null, 0.0f, 0, 4.0f);

        SolidColor fill2 = new SolidColor(color);
        ArrayList nodes = new ArrayList<>(32);
        // The node list traces a closed polygon: (11.414, 11) → (16.586, 11) → (16.586, 7) →
        // (21.586, 12) → (16.586, 17) → (16.586, 13) → (11.414, 13), then closes.
        nodes.add(new PathNodeMoveTo(11.414f, 11.0f));
        nodes.add(new PathNodeRelativeHorizontalTo(5.172f));
        nodes.add(new PathNodeVerticalTo(7.0f));
        nodes.add(new RelativeLineTo(5.0f, 5.0f));
        nodes.add(new RelativeLineTo(-5.0f, 5.0f));
        nodes.add(new PathNodeRelativeVerticalTo(-4.0f));
        nodes.add(new PathNodeRelativeHorizontalTo(-5.172f));
        nodes.add(PathNode.Close);
        ImageVectorBuilder.addPath(builder, nodes, 0, fill2, null, 0.0f, 0, 4.0f);

        return m = builder.build();
    }

    /**
     * Cached single-path icon made almost entirely of straight relative lines. The closing helper
     * appends two more relative lines and then closes the shape.
     */
    public static final ImageVector u() {
        ImageVector cached = n;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FillCannula", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPathWithLine(14.222f, 3.0f, 22.0f, 10.778f);
        path.lineToRelative(-1.414f, 1.414f);
        path.lineToRelative(-2.591f, -2.59f);
        path.lineToRelative(-2.223f, 2.205f);
        path.lineToRelative(4.366f, 4.366f);
        path.lineToRelative(-2.829f, 2.828f);
        path.lineToRelative(-4.367f, -4.367f);
        path.lineToRelative(-1.787f, 0.6f);
        path.lineTo(4.5f, 22.0f);
        path.horizontalLineTo(2.0f);
        path.lineToRelative(7.69f, -7.82f);
        path.lineToRelative(0.596f, -2.203f);
        path.lineToRelative(-4.29f, -4.29f);
        path.lineTo(8.824f, 4.86f);
        path.lineToRelative(4.304f, 4.303f);
        DomainUtils.appendRelativeLinesClosed(path, 2.223f, -2.205f, -2.543f, -2.543f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return n = builder.build();
    }

    /**
     * Cached single-path icon. The outline is traced from (2.588, 19.413) around through quadratic
     * segments and arcs. No close is added before the path is handed to the builder.
     */
    public static final ImageVector v() {
        ImageVector cached = o;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPath(2.588f, 19.413f);
        path.quadTo(3.175f, 20.0f, 4.0f, 20.0f);
        path.horizontalLineToRelative(16.0f);
        path.quadToRelative(0.824f, 0.0f, 1.413f, -0.587f);
        path.quadTo(22.0f, 18.825f, 22.0f, 18.0f);
        path.verticalLineTo(8.0f);
        path.quadToRelative(0.0f, -0.824f, -0.587f, -1.412f);
        path.arcTo(1.93f, 1.93f, false, false, 20.0f, 6.0f);
        path.horizontalLineToRelative(-8.0f);
        path.lineToRelative(-2.0f, -2.0f);
        path.horizontalLineTo(4.0f);
        path.quadToRelative(-0.824f, 0.0f, -1.412f, 0.588f);
        path.arcTo(1.93f, 1.93f, false, false, 2.0f, 6.0f);
        path.verticalLineToRelative(12.0f);
        path.quadToRelative(0.0f, 0.824f, 0.587f, 1.413f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return o = builder.build();
    }

    /**
     * Cached single-path icon. A rounded rectangle is followed by a subpath made of one curve and
     * three reflective curves, which together trace a roughly circular shape 4 units across.
     */
    public static final ImageVector w() {
        ImageVector cached = p;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.HardDrive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = PathSegments.startPathWithHorizontalLine(19.0f, 7.0f, 5.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(6.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(9.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.moveToRelative(-3.0f, 7.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return p = builder.build();
    }

    /**
     * Cached icon with two paths. The first path's node list begins with a relative move, and at
     * the start of a path that is measured from the origin. It traces the triangle (3, 12) → (6,
     * 15) → (6, 9) and passes 1 in the argument position where most paths pass 0.
     */
    public static final ImageVector x() {
        ImageVector cached = q;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.IndentDecrease", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        long color = Color2.defaultColor;
        SolidColor fill1 = new SolidColor(color);
        int fillType = VectorDefaults.fillType;
        ArrayList nodes1 = new ArrayList<>(32);
        nodes1.add(new PathNodeRelativeMoveTo(3.0f, 12.0f));
        nodes1.add(new RelativeLineTo(3.0f, 3.0f));
        nodes1.add(new PathNodeVerticalTo(9.0f));
        nodes1.add(PathNode.Close);
        ImageVectorBuilder.addPath(builder, nodes1, 1, fill1, null, 0.0f, 0, 4.0f);

        SolidColor fill2 = new SolidColor(color);
        // The second path consists of bars built with the helpers. Each one after the first begins
        // with an absolute moveTo, so the bars do not depend on each other's end points.
        PathBuilder path = DomainUtils.createPath(21.0f, 17.0f, 3.0f, 17.0f, 2.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, 18.0f, 21.0f, 5.0f);
        PathSegments.absoluteThenRelativeLinesClose(path, 3.0f, 5.0f, 2.0f, 18.0f);
        path.moveTo(21.0f, 9.0f);
        PathSegments.absoluteThenRelativeLinesClose(path, 9.0f, 9.0f, 2.0f, 12.0f);
        path.moveTo(21.0f, 13.0f);
        PathSegments.absoluteThenRelativeLinesClose(path, 9.0f, 13.0f, 2.0f, 12.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill2, null, 0.0f, 0, 4.0f);

        return q = builder.build();
    }

    /**
     * Cached single-path icon. A rounded rectangle narrows into a point through two 4.9-unit
     * relative lines, one going 7.2 units down and one going 7.2 units up. It is not explicitly
     * closed.
     */
    public static final ImageVector y() {
        ImageVector cached = r;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = PathSegments.startPathWithHorizontalLine(16.0f, 20.0f, 3.5f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.verticalLineTo(6.0f);
        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        path.horizontalLineTo(16.0f);
        path.curveToRelative(0.6f, 0.0f, 1.3f, 0.3f, 1.6f, 0.8f);
        path.lineToRelative(4.9f, 7.2f);
        path.lineToRelative(-4.9f, 7.2f);
        path.curveToRelative(-0.4f, 0.5f, -1.0f, 0.8f, -1.6f, 0.8f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return r = builder.build();
    }

    /**
     * Cached single-path icon with three dots and three bars. Each dot is a pair of radius-1.5
     * arcs that go up 3 units and back. The dots start at (4.5, 13.5), (4.5, 7.5) and (4.5, 19.5),
     * so their centers are at heights 12, 6 and 18.
     */
    public static final ImageVector z() {
        ImageVector cached = s;
        if (cached != null) return cached;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ListBullet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.defaultColor);
        int fillType = VectorDefaults.fillType;
        PathBuilder path = SliderPathHelpers.startPath(4.5f, 13.5f);
        path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        path.moveTo(4.5f, 7.5f);
        path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        path.moveTo(4.5f, 19.5f);
        path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        // The helper moves the pen and starts the first bar. The relative horizontal line and the
        // close that follow finish it. The other two bars begin at absolute points and do not
        // depend on this one.
        SliderPathHelpers.moveHorizontalToVertical(path, 21.0f, 11.0f, 9.0f, 2.0f);
        path.horizontalLineToRelative(12.0f);
        path.close();
        path.moveTo(21.0f, 5.0f);
        path.horizontalLineTo(9.0f);
        PathSegments.verticalHorizontalCloseMoveTo(path, 2.0f, 12.0f, 21.0f, 17.0f);
        path.horizontalLineTo(9.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(12.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);

        return s = builder.build();
    }

    /**
     * The seven abstract methods from here on have no body in this class and are never called by
     * its shown code. Each subclass must supply them.
     */
    public abstract com.google.android.gms.internal.play_billing.i0_2 H(z0_2 future);

    public abstract com.google.android.gms.internal.play_billing.n0_2 I(z0_2 future);

    public abstract void J(com.google.android.gms.internal.play_billing.n0_2 waiter,
            com.google.android.gms.internal.play_billing.n0_2 next);

    public abstract void K(com.google.android.gms.internal.play_billing.n0_2 waiter, Thread thread);

    public abstract boolean L(z0_2 future, com.google.android.gms.internal.play_billing.i0_2 expect,
            com.google.android.gms.internal.play_billing.i0_2 update);

    /**
     * Unlike the other methods, this one and N take the second future type instead of the first.
     * Its expect and update parameters are plain Objects.
     */
    public abstract boolean M(com.google.android.gms.internal.play_billing.o0_2 future, Object expect, Object update);

    /**
     * The last abstract method. It has the same future parameter as M, but its expect and update
     * values are the waiter type used by I, J and K.
     */
    public abstract boolean N(com.google.android.gms.internal.play_billing.o0_2 future,
            com.google.android.gms.internal.play_billing.n0_2 expect, com.google.android.gms.internal.play_billing.n0_2 update);
}
