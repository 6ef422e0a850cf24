/*
 * Function0 that reads one float from the state's item info, chosen by kind: 0 gives the viewport
 * size, 1 the scroll offset, and any other kind the item count minus the current index.
 */
package compose.lazy;

import kotlin.jvm.functions.Function0;

public final class LazyMetrics implements Function0 {
    public final int kind;
    public final LazySemanticsState state;

    public LazyMetrics(LazySemanticsState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.itemInfo.getViewportSize();
            case 1:
                return this.state.itemInfo.getScrollOffset();
            default: {
                LazySemanticsState state = this.state;
                // The int difference is taken before the float cast: 20 items at index 5 gives
                // 15.0.
                return (float) (state.itemInfo.getItemCount() - state.itemInfo.getIndex());
            }
        }
    }
}
