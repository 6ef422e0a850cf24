/*
 * Bridges a constraint-solver widget tree and Compose Measurables. measureLayout sizes the root
 * axes from incoming Constraints, clears the per-pass caches, rebuilds the container's widgets
 * from layoutState when the callback reports changes, and runs the solve. The class implements
 * MeasurerCallback, and its measure method turns solver dimension rules into Constraints, measures
 * the widget's Measurable, and records size and baseline in measureCache and lastMeasures.
 * applyConstraints then reads the solved frames from the container's children and places each
 * cached placeable. All methods share the container, layoutState and the caches, so measureLayout
 * must run before applyConstraints in each pass.
 */
package app.layout.measure;

import android.util.Log;

import app.icons.IconCatalog;
import io.realm.x_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import layer.ConstraintAdapter;
import metrics.MeasureMetrics;
import ranges.CoroutineContextKt;
import state.LayoutAxis;
import state.MeasureRoot;
import state.WidgetFrame;
import state.WidgetGroup;
import state.WidgetNode;
import helpers.HelperGroup;
import widgets.DimensionBehaviour;
import widgets.LayoutAnchor;
import widgets.LayoutContainer;
import widgets.LayoutRoot;
import widgets.LayoutWidget;
import widgets.VirtualLayout;
import measuring.MeasureSpec;
import measuring.MeasurerCallback;
import nfc.sync.RalneNexRepository;
import layout.LayoutItem;
import layout.LayoutKeys;
import layout.LayoutPass;
import layout.LayoutScope;
import androidx.compose.ui.layout.Measurable;
import ui.jello2.Constraints;
import ui.jello2.Density;
import ui.jello2.DrawScope;
import ui.jello2.SizeUtils;
import geometry.LazyFactory;
import packing.SizePacker;

public final class WidgetMeasurer implements MeasurerCallback {

    // ------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------

    public final ScrollAnchorApi35 layoutState;
    /**
     * Root solver widget; its children are cleared and re-added whenever measureLayout rebuilds.
     */
    public final LayoutContainer container;

    /**
     * Maps a Measurable (a widget's tag) to its measured LayoutItem; measureLayout and
     * applyConstraints replace it with the caller's map, so placeables land in that map.
     */
    public Map measureCache = new LinkedHashMap();
    /**
     * Keyed by widget debugName; each value is an Integer array of width, height and baseline from
     * the latest measure in this pass.
     */
    public final LinkedHashMap lastMeasures = new LinkedHashMap();

    /**
     * Scratch output of resolveDimension for the horizontal axis as min then max; reused on every
     * measure call.
     */
    public final int[] tempSizes = new int[2];
    /**
     * Same scratch layout as tempSizes, for the vertical axis.
     */
    public final int[] resultSizes = new int[2];

    /**
     * Solved frames keyed by a Measurable's tag or parent data as a string; filled on the first
     * applyConstraints after measureLayout clears it.
     */
    public final LinkedHashMap constraintSets = new LinkedHashMap();

    /**
     * Builds an empty container with no children, four-slot chain arrays and fresh metrics, then
     * links it and its graph back to this instance.
     */
    public WidgetMeasurer(Density runtimeHost) {
        LayoutContainer layoutContainer = new LayoutContainer(0, 0);
        layoutContainer.children = new ArrayList<>();
        layoutContainer.penRepository = new RalneNexRepository(layoutContainer);
        x_2 graph = layoutContainer.graph = new x_2(layoutContainer);
        layoutContainer.parent = null;
        layoutContainer.rtl = false;
        layoutContainer.metrics = new MeasureMetrics();
        layoutContainer.horizontalChainCount = 0;
        layoutContainer.verticalChainCount = 0;
        layoutContainer.horizontalChains = new LayoutAnchor[4];
        layoutContainer.verticalChains = new LayoutAnchor[4];
        layoutContainer.optimizationLevel = 257;
        layoutContainer.widthTooSmall = false;
        layoutContainer.heightTooSmall = false;
        layoutContainer.topReference = null;
        layoutContainer.leftReference = null;
        layoutContainer.bottomReference = null;
        layoutContainer.rightReference = null;
        layoutContainer.pendingWidgets = new HashSet<>();
        layoutContainer.measureSpec = new MeasureSpec();
        // Replaces the null set a few lines up, so the container's parent is this measurer.
        layoutContainer.parent = this;
        graph.g = this;
        container = layoutContainer;
        layoutState = new ScrollAnchorApi35(runtimeHost);
    }

    @Override
    public void reset() {
    }

    @Override
    public void measure(LayoutWidget layoutWidget, MeasureSpec spec) {
        LayoutWidget widget = layoutWidget;

        // Entry for the same widget name from earlier in the current pass; measureLayout clears
        // the map, so the first measure of a pass finds none.
        Integer[] cachedSize = (Integer[]) lastMeasures.get(layoutWidget.debugName);

        int cachedWidth = cachedSize != null ? cachedSize[1] : 0;
        // Capped by the maximum width of the constraints stored by measureLayout.
        resolveDimension(spec.horizontalBehaviour, spec.horizontalDimension, widget.width, spec.layoutType, cachedWidth == widget.getHeight(), widget.isHorizontalResolved(), Constraints.getWidth(layoutState.lastConstraints), tempSizes);

        int cachedHeight = cachedSize != null ? cachedSize[0] : 0;
        resolveDimension(spec.verticalBehaviour, spec.verticalDimension, widget.height, spec.layoutType, cachedHeight == widget.getWidth(), widget.isVerticalResolved(), Constraints.getHeight(layoutState.lastConstraints), resultSizes);

        // Packs minWidth, maxWidth, minHeight and maxHeight into one Constraints value.
        long constraints = SizeUtils.packSizes(tempSizes[0], tempSizes[1], resultSizes[0], resultSizes[1]);

        // Measuring is skipped only when both axes are MATCH_CONSTRAINT with zero width and height
        // and layoutType is neither 1 nor 2; for example layoutType 0 with a 0x0 match-constraint
        // widget keeps whatever size the cache or widget already has.
        boolean largeMeasure = spec.layoutType == 1 || spec.layoutType == 2;
        if (largeMeasure
                || !(spec.horizontalBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                && widget.width == 0
                && spec.verticalBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                && widget.height == 0)) {


            long measured = measureWidget(widget, constraints);
            widget.needsMeasure = false;

            // Width sits in the high 32 bits and height in the low 32; for example
            // 0x0000006400000032 gives 100 by 50.
            int width = (int) (measured >> 32);
            int height = (int) (measured & 0xFFFFFFFFL);
            boolean refine = false;
            // Bounds of zero or less count as absent; for example a measured width of 40 with
            // minWidth 60 becomes 60, and width is then fixed at 60 for a second measure.
            int coercedWidth = ((Number) CoroutineContextKt.coerceIn(width, widget.minWidth > 0 ? widget.minWidth : null, widget.maxWidth > 0 ? widget.maxWidth : null)).intValue();
            if (coercedWidth != width) {
                constraints = SizeUtils.packSizes(coercedWidth, coercedWidth, Constraints.getMinHeight(constraints), Constraints.getHeight(constraints));
                refine = true;
            }
            int coercedHeight = ((Number) CoroutineContextKt.coerceIn(height, widget.minHeight > 0 ? widget.minHeight : null, widget.maxHeight > 0 ? widget.maxHeight : null)).intValue();
            if (coercedHeight != height) {
                constraints = SizeUtils.packSizes(Constraints.getMinWidth(constraints), Constraints.getWidth(constraints), coercedHeight, coercedHeight);
                refine = true;
            }
            // The second measure overwrites the placeable in measureCache, so the spec below reads
            // the corrected size.
            if (refine) {
                measureWidget(widget, constraints);
                widget.needsMeasure = false;
            }
        }
        // A cached placeable takes priority; VirtualLayout widgets and unmeasured widgets fall
        // back to the widget's own size.
        LayoutItem runtimeHost = (LayoutItem) measureCache.get(widget.tag);
        spec.measuredWidth = runtimeHost != null ? runtimeHost.width : widget.getWidth();
        spec.measuredHeight = runtimeHost != null ? runtimeHost.height : widget.getHeight();


        // Integer.MIN_VALUE is the no-baseline sentinel that hasBaseline tests.
        int baseline = Integer.MIN_VALUE;
        if (runtimeHost != null) {
            ArrayList taggedWidgets = layoutState.taggedWidgets;
            // Rebuild the tagged widget list after the tags changed
            if (layoutState.dirty) {
                taggedWidgets.clear();
                for (Object tag : layoutState.tags) {
                    LayoutWidget tagged = ((WidgetNode) layoutState.nodes.get(tag)).getLayoutWidget();
                    if (tagged != null) {
                        taggedWidgets.add(tagged);
                    }
                }
                // Clearing the flag limits the rebuild to once per tag change instead of once per
                // measured widget.
                layoutState.dirty = false;
            }
            // Only tagged widgets ask their placeable for a baseline.
            if (taggedWidgets.contains(widget)) {
                baseline = runtimeHost.getBaseline(LayoutPass.MEASURE);
            }
        }
        spec.hasBaseline = baseline != Integer.MIN_VALUE;
        spec.baseline = baseline;

        Integer[] cacheEntry = (Integer[]) lastMeasures.get(widget.debugName);
        if (cacheEntry == null) {
            // A new entry starts with zero size and the no-baseline sentinel before being
            // overwritten.
            cacheEntry = new Integer[]{0, 0, Integer.MIN_VALUE};
            lastMeasures.put(widget.debugName, cacheEntry);
        }
        cacheEntry[0] = spec.measuredWidth;
        cacheEntry[1] = spec.measuredHeight;
        cacheEntry[2] = spec.baseline;

        // Set when the result differs from the requested dimensions; for example a request of 100
        // wide that measures 120 flags a remeasure.
        spec.needsRemeasure = spec.measuredWidth != spec.horizontalDimension
                || spec.measuredHeight != spec.verticalDimension;
    }

    /**
     * Returns the packed width and height; VirtualLayouts measure themselves, widgets tagged with
     * a Measurable are measured and cached, and anything else yields 0 by 0 with a warning.
     */
    public long measureWidget(final LayoutWidget layoutWidget, long l) {
        Object runtimeHost = layoutWidget.tag;
        String name = layoutWidget.debugName;
        if (layoutWidget instanceof VirtualLayout) {

            VirtualLayout container = (VirtualLayout) layoutWidget;
            // Measure modes: 1073741824 exact, Integer.MIN_VALUE at most, 0 unspecified
            final int wMode = Constraints.hasFixedWidth(l) ? 1073741824 : Constraints.isWidthAtMost(l) ? Integer.MIN_VALUE : 0;
            final int hMode = Constraints.hasFixedHeight(l) ? 1073741824 : Constraints.isHeightAtMost(l) ? Integer.MIN_VALUE : 0;
            // The resulting size is read back from measuredWidth and measuredHeight rather than
            // returned.
            container.measure(wMode, Constraints.getWidth(l), hMode, Constraints.getHeight(l));
            long size = SizePacker.pack(container.measuredWidth, container.measuredHeight);
            return size;
        }
        if (runtimeHost instanceof Measurable) {
            Measurable measurable = (Measurable) runtimeHost;

            final LayoutItem placeable = measurable.measure(l);
            // Stored under the Measurable so that measure and applyConstraints can look up the
            // placeable.
            measureCache.put(runtimeHost, placeable);
            final long size = SizePacker.pack(placeable.width, placeable.height);
            return size;
        }
        Log.w("CCL", "Nothing to measure for widget: " + name);
        return SizePacker.pack(0, 0);
    }

    /**
     * Adopts the caller's placeable map, then records frames once per pass and places every listed
     * Measurable at its recorded frame.
     */
    public void applyConstraints(LayoutScope scope, List list, Map measured) {
        measureCache = measured;
        if (constraintSets.isEmpty()) {
            List children = container.children;
            int count = children.size();
            for (int i = 0; i < count; i++) {
                LayoutWidget widget = (LayoutWidget) children.get(i);
                Object runtimeHost = widget.tag;
                if (runtimeHost instanceof Measurable) {

                    // Refreshes the frame's left and top from its widget before the frame is
                    // recorded.
                    WidgetFrame frame = widget.frame;
                    LayoutWidget layoutWidget = frame.widget;
                    if (layoutWidget != null) {
                        frame.left = layoutWidget.getX();
                        frame.top = layoutWidget.getY();
                        layoutWidget.getX();
                        layoutWidget.getY();
                        frame.copyFrom(layoutWidget.frame);
                    }
                    WidgetFrame widgetFrame = new WidgetFrame(frame);

                    Measurable measurable = (Measurable) runtimeHost;
                    // The lookup key is the Measurable's layout tag, or its parent data if it has
                    // none, as a string, matching the key used in the placement loop below.
                    Object key = LayoutKeys.getTag(measurable);
                    if (key == null) {
                        key = measurable.getParentData();
                    }
                    // Measurables with neither a tag nor parent data share the key "null", so only
                    // the last such frame is kept.
                    String str = key != null ? key.toString() : "null";
                    constraintSets.put(str, widgetFrame);
                }
            }
        }
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Measurable measureable = (Measurable) list.get(i2);
            Object key2 = LayoutKeys.getTag(measureable);
            if (key2 == null) {
                key2 = measureable.getParentData();
            }
            String str2 = key2 != null ? key2.toString() : "null";
            WidgetFrame widgetFrame2 = (WidgetFrame) constraintSets.get(str2);
            if (widgetFrame2 != null) {
                LayoutItem placeable = (LayoutItem) measureCache.get(measureable);
                // Measurables without a placeable from this pass, or without a recorded frame, are
                // skipped.
                if (placeable != null) {
                    // Frames with visibility 8 are not placed.
                    if (widgetFrame2.visibility != 8) {
                        // When every transform field is NaN (unset), a plain placement is used;
                        // otherwise the frame's transforms are applied through an animated
                        // placement.
                        if (Float.isNaN(widgetFrame2.pivotX) && Float.isNaN(widgetFrame2.pivotY) && Float.isNaN(widgetFrame2.rotationX) && Float.isNaN(widgetFrame2.rotationY) && Float.isNaN(widgetFrame2.rotationZ) && Float.isNaN(widgetFrame2.alpha) && Float.isNaN(widgetFrame2.translationX) && Float.isNaN(widgetFrame2.translationY) && Float.isNaN(widgetFrame2.translationZ)) {
                            // Packs left into the high 32 bits and top into the low 32 bits; the
                            // subtracted terms evaluate to 0.
                            LayoutScope.place(scope, placeable, ((long) (widgetFrame2.left - (int) (0 >> 32)) << 32) | ((long) (widgetFrame2.top - (int) 0) & 0xFFFFFFFFL));
                        } else {
                            final ConstraintAdapter constraintAdapter = new ConstraintAdapter(widgetFrame2, 1);
                            final float alpha = widgetFrame2.alpha;
                            // An unset (NaN) alpha becomes 0 here.
                            scope.placeWithAnimation(placeable, widgetFrame2.left - (int) (0 >> 32), widgetFrame2.top - (int) 0, Float.isNaN(alpha) ? 0.0f : alpha, constraintAdapter);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the solved container size packed as width and height; an empty widget list returns
     * the minimum constraint size without solving, for example 0 by 0 for unbounded minimums.
     */
    public long measureLayout(long j, DrawScope drawScope, SaveClickListener layoutCallback, List widgetList, LinkedHashMap measured, int optimizationLevel) {
        List widgets = widgetList;
        measureCache = measured;
        if (widgets.isEmpty()) {
            return LazyFactory.pack(Constraints.getMinWidth(j), Constraints.getMinHeight(j));
        }

        HashMap overrides = layoutState.overrides;
        HashMap nodes = layoutState.nodes;
        final MeasureRoot measureRoot = layoutState.rootNode;

        LayoutAxis horizontalAxis;
        // A fixed width pins the root axis; otherwise the axis takes the default type with the
        // constraint minimum as a floor.
        if (Constraints.hasFixedWidth(j)) {
            horizontalAxis = LayoutAxis.fromValue(Constraints.getWidth(j));
        } else {
            horizontalAxis = new LayoutAxis(LayoutAxis.DEFAULT_TYPE);

            int minWidth = Constraints.getMinWidth(j);
            if (minWidth >= 0) {
                horizontalAxis.minValue = minWidth;
            }
        }
        measureRoot.horizontalAxis = horizontalAxis;

        LayoutAxis verticalAxis;
        if (Constraints.hasFixedHeight(j)) {
            verticalAxis = LayoutAxis.fromValue(Constraints.getHeight(j));
        } else {
            verticalAxis = new LayoutAxis(LayoutAxis.DEFAULT_TYPE);

            int minHeight = Constraints.getMinHeight(j);
            if (minHeight >= 0) {
                verticalAxis.minValue = minHeight;
            }
        }
        measureRoot.verticalAxis = verticalAxis;

        // Axes are bound to the container before any rebuild and bound again after its children
        // are cleared.
        measureRoot.horizontalAxis.attach(container, 0);
        measureRoot.verticalAxis.attach(container, 1);

        // Stored for measure, which uses its maximum width and height as caps.
        layoutState.lastConstraints = j;
        layoutState.ltr = !(drawScope == DrawScope.Rtl);
        // Clears all per-pass caches so no size, placeable or frame from a previous pass survives;
        // because measureCache is the caller's map, that map is emptied too.
        measureCache.clear();

        lastMeasures.clear();

        constraintSets.clear();

        // The full rebuild runs only when the callback reports the widgets changed; otherwise only
        // the item links are refreshed.
        if (layoutCallback.isDirty(widgets)) {
            final Set keySet = nodes.keySet();
            final Iterator nodeIterator = keySet.iterator();
            while (nodeIterator.hasNext()) {
                Object key = nodeIterator.next();
                WidgetNode widgetNode = (WidgetNode) nodes.get(key);
                // Every node's widget is reset before the map is cleared, then only the root node
                // is kept, under key 0.
                widgetNode.getLayoutWidget().reset();
            }
            nodes.clear();
            nodes.put(0, measureRoot);
            overrides.clear();
            layoutState.dependents.clear();
            layoutState.tags.clear();
            // Forces measure to rebuild its tagged widget list.
            layoutState.dirty = true;

            // The callback repopulates nodes, overrides and tags for the current widgets.
            layoutCallback.applyTo(layoutState, widgets);

            IconCatalog.linkItemsByName(layoutState, widgets);

            container.children.clear();

            measureRoot.horizontalAxis.attach(container, 0);
            measureRoot.verticalAxis.attach(container, 1);

            // Overridden groups that own a layout root get a node, created if missing, attached to
            // that root.
            for (Object next : overrides.keySet()) {
                LayoutRoot root = ((WidgetGroup) overrides.get(next)).getRoot();
                if (root != null) {
                    WidgetNode widgetNode = (WidgetNode) nodes.get(next);
                    if (widgetNode == null) {
                        widgetNode = layoutState.getOrCreateNode(next);
                    }
                    widgetNode.attach(root);
                }
            }
            for (Object next2 : nodes.keySet()) {
                WidgetNode widgetNode2 = (WidgetNode) nodes.get(next2);
                if (widgetNode2 == measureRoot
                        || !(widgetNode2.getValue() instanceof WidgetGroup)) {
                    continue;
                }
                LayoutRoot root = ((WidgetGroup) widgetNode2.getValue()).getRoot();
                if (root != null) {
                    WidgetNode widgetNode3 = (WidgetNode) nodes.get(next2);
                    if (widgetNode3 == null) {
                        widgetNode3 = layoutState.getOrCreateNode(next2);
                    }
                    widgetNode3.attach(root);
                }
            }

            // Every non-root node's widget gets its key as tagName and is added to the container;
            // the root node is attached to the container instead.
            for (final Object key : nodes.keySet()) {
                final WidgetNode widgetNode = (WidgetNode) nodes.get(key);
                if (widgetNode != measureRoot) {
                    final LayoutWidget layoutWidget2 = widgetNode.getLayoutWidget();
                    layoutWidget2.tagName = widgetNode.getKey().toString();
                    layoutWidget2.extra = null;
                    if (widgetNode.getValue() instanceof HelperGroup) {
                        widgetNode.apply();
                    }
                    container.add(layoutWidget2);
                } else {
                    widgetNode.attach(container);
                }
            }

            // Groups with a root gain their members' widgets before being applied; groups without
            // a root are applied directly.
            for (Object groupKey : overrides.keySet()) {
                WidgetGroup widgetGroup4 = (WidgetGroup) overrides.get(groupKey);
                if (widgetGroup4.getRoot() != null) {
                    for (Object next3 : widgetGroup4.members) {
                        WidgetNode widgetNode = (WidgetNode) nodes.get(next3);
                        LayoutRoot root2 = widgetGroup4.getRoot();
                        root2.add(widgetNode.getLayoutWidget());
                    }
                    widgetGroup4.apply();
                } else {
                    widgetGroup4.apply();
                }
            }

            // Group nodes collect their members by key or by direct node reference; a member found
            // neither way is reported and skipped.
            for (Object next4 : nodes.keySet()) {
                WidgetNode widgetNode2 = (WidgetNode) nodes.get(next4);
                if (widgetNode2 == measureRoot
                        || !(widgetNode2.getValue() instanceof WidgetGroup)) {
                } else {
                    final WidgetGroup widgetGroup5 = (WidgetGroup) widgetNode2.getValue();
                    final LayoutRoot root3 = widgetGroup5.getRoot();
                    if (root3 != null) {
                        Iterator memberIterator = widgetGroup5.members.iterator();
                        while (memberIterator.hasNext()) {
                            Object member = memberIterator.next();
                            WidgetNode widgetNode3 = (WidgetNode) nodes.get(member);
                            if (widgetNode3 != null) {
                                LayoutWidget layoutWidget4 = widgetNode3.getLayoutWidget();
                                root3.add(layoutWidget4);
                            } else if (member instanceof WidgetNode) {
                                root3.add(((WidgetNode) member).getLayoutWidget());
                            } else {
                                System.out.println("couldn't find reference for " + member);
                            }
                        }
                        widgetNode2.apply();
                    }
                }
            }

            Iterator keyIterator = nodes.keySet().iterator();
            while (keyIterator.hasNext()) {
                Object nextKey = keyIterator.next();

                final WidgetNode widgetNode4 = (WidgetNode) nodes.get(nextKey);
                // Each node is applied, and its widget's debugName becomes the key string, which
                // is the key measure uses in lastMeasures.
                widgetNode4.apply();
                final LayoutWidget layoutWidget5 = widgetNode4.getLayoutWidget();
                if (layoutWidget5 != null && nextKey != null) {
                    layoutWidget5.debugName = nextKey.toString();
                }
            }
        } else {
            IconCatalog.linkItemsByName(layoutState, widgets);
        }

        // The container takes the maximum constraint size before the solve.
        container.setWidth(Constraints.getWidth(j));
        container.setHeight(Constraints.getHeight(j));
        container.penRepository.apply(container);
        container.optimizationLevel = optimizationLevel;

        // Stored in a static field, so the value is shared by every measurer.
        MeasureMetrics.flags = container.getFlags(512);
        // Runs the solve at the chosen optimization level; the container's resulting size is
        // packed as the return value.
        container.layout(container.optimizationLevel, 0, 0, 0, 0, 0, 0);

        final long pack = LazyFactory.pack(container.getWidth(), container.getHeight());
        return pack;
    }


    /**
     * Writes min into out[0] and max into out[1] by behaviour ordinal: 0 fixes both at dimension,
     * 1 allows 0 to maxSize, 3 fixes both at maxSize, and any other ordinal throws.
     */
    public static void resolveDimension(final DimensionBehaviour horizontalBehaviour, int dimension, int defaultSize, int layoutType, boolean sameAsCached, boolean resolved, int maxSize, int[] out) {
        switch (horizontalBehaviour.ordinal()) {
            case 0:
                out[0] = dimension;
                out[1] = dimension;
                return;
            case 1:
                out[0] = 0;
                out[1] = maxSize;
                return;
            case 2:
                // True when resolved or layoutType is 2, or when layoutType is 1 and either
                // defaultSize is not 1 or sameAsCached holds; for example layoutType 1,
                // defaultSize 1, not sameAsCached and unresolved gives 0 to maxSize.
                boolean useDimension = resolved
                        || !((layoutType != 1 && layoutType != 2) || (layoutType != 2 && defaultSize == 1 && !sameAsCached));
                out[0] = useDimension ? dimension : 0;
                out[1] = useDimension ? dimension : maxSize;
                return;
            case 3:
                out[0] = maxSize;
                out[1] = maxSize;
                return;
            default:
                throw new IllegalStateException((horizontalBehaviour + " is not supported").toString());
        }
    }
}
