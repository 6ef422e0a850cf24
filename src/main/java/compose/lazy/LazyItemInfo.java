/*
 * Position, scroll offset, item count, viewport size and density, plus a scrollToIndex call that
 * takes a ScrollTask.
 */
package compose.lazy;

import app.density.Density;
import app.scroll.ScrollTask;

public interface LazyItemInfo {
    int getIndex();

    float getScrollOffset();

    Density getDensity();

    int getItemCount();

    Object scrollToIndex(int index, ScrollTask task);

    float getViewportSize();
}
