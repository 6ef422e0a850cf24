/*
 * Stateless measure policy shared through INSTANCE. It measures every child with the incoming
 * constraints, sizes the layout to the widest width and tallest height among them, and places all
 * children at the origin with a kind-0 LayoutPlacer, so the children overlap.
 */
package selection;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutMeasureScope;
import layout.MeasurableItem;
import layout.MeasureOutcome;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PlacedItem;

import maps.EmptyMapping;

public final class SelectionMeasurePolicy implements MeasurePolicy {
    public static final SelectionMeasurePolicy INSTANCE = new SelectionMeasurePolicy();

    @Override
    public final MeasureOutcome measure_3p2s80s(LayoutMeasureScope scope, List measurables, long constraints) {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = measurables.size();
        int width = 0;
        // Width and height start at 0, so no children gives a 0x0 layout. Children of 40x10 and
        // 20x30 give 40x30.
        int height = 0;
        for (int i = 0; i < size; i++) {
            PlacedItem placeable = ((MeasurableItem) measurables.get(i)).measureWith(constraints);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(placeable);
        }
        LayoutPlacer layout = new LayoutPlacer(0, placeables);
        return scope.layoutWith(width, height, EmptyMapping.instance, layout);
    }
}
