/*
 * Holds one static value, created once during class initialization by passing
 * RoomFlowContinuation.INSTANCE to es.d_2.E.
 */
package app.ui.jellopin;

public abstract class JelloPinDefaults {
    public static final fy.b_2 lazyDefaults = es.d_2.E(RoomFlowContinuation.INSTANCE);
}
