/*
 * A subclass of w2.l_2 that adds one mutable pendingLayout slot.
 */
package app.hoverable;

public final class PlaceableHolder extends w2.l_2 {
    public w2.k pendingLayout;
}
