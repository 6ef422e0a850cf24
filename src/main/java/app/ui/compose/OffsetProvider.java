/*
 * Strategy that turns anchor bounds, window size and menu size into one integer offset.
 */
package app.ui.compose;

public interface OffsetProvider {
    int calculateOffset(u3.k anchorBounds, long windowSize, int menuWidth);
}
