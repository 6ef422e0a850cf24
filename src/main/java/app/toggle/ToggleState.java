/*
 * Passes two booleans and an int straight to ToggleBase, adding nothing.
 */
package app.toggle;

public final class ToggleState extends ToggleBase {
    public ToggleState(boolean z, boolean z2, int i) {
        super(z, z2, i);
    }
}
