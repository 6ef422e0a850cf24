/*
 * Single-method contract for a float alpha, implemented by AlphaProvider and ZeroAlphaProvider.
 */
package app.compose3;

public interface AlphaSource {
    float alpha();
}
