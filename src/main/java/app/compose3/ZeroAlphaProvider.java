/*
 * AlphaSource whose alpha() is always 0.0F, with no state.
 */
package app.compose3;

public final class ZeroAlphaProvider implements AlphaSource {
    @Override
    public final float alpha() {
        return 0.0F;
    }
}
