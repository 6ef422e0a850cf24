/*
 * Holds a composition-local value built from a fixed supplier, and tests whether a selection state
 * contains a position.
 */
package app.dispatch4;

import app.callbacks.StaticValueSupplier;
import app.dispatch6.CompositionLocalHolder;

public abstract class SelectionUtils {
    public static final CompositionLocalHolder handleStyle;

    static {
        StaticValueSupplier supplier = new StaticValueSupplier(9);
        handleStyle = new CompositionLocalHolder(supplier);
    }

    public static final boolean containsPosition(SelectionState selectionState, long j) {
        // A null state, or a state without a layout, gives false; the state is cast to
        // SelectionNode, so any other implementation throws.
        if (selectionState != null) {
            w.LayoutCoordinatesHolder anchorLayout = ((SelectionNode) selectionState).a();
            if (anchorLayout != null) {
                return anchorLayout.b(j);
            }
        }
        return false;
    }
}
