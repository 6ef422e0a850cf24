/*
 * Measures every child with the incoming constraints and sizes the layout to the largest child
 * width and the largest child height, taken separately. Children of 40x10 and 20x30 give a 40x30
 * layout, and an empty list gives 0x0 with nothing to place. A kind 0 PlacementLambda then places
 * all children at the origin.
 */
package app.dispatch4;

import java.util.ArrayList;
import java.util.List;

import layout.MeasurableNode;
import layout.MeasuredLayout;
import layout.MeasuringPolicy;
import layout.MeasuringScope;
import layout.PlaceableItem;

import maps.Maps;

public final class SelectionMeasurePolicy implements MeasuringPolicy {
    public static final SelectionMeasurePolicy INSTANCE = new SelectionMeasurePolicy();

    @Override
    public final MeasuredLayout measure_3p2s80s(MeasuringScope scope, List list, long constraints) {
        ArrayList placeables = new ArrayList<>(list.size());
        int size = list.size();
        int width = 0;
        int height = 0;
        for (int i = 0; i < size; i++) {
            PlaceableItem placeable = ((MeasurableNode) list.get(i)).measure(constraints);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(placeable);
        }
        PlacementLambda placement = new PlacementLambda(0, placeables);
        // No alignment lines are reported, so an empty map is passed.
        return scope.layoutResult(width, height, Maps.EMPTY, placement);
    }
}
