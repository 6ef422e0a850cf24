/*
 * Pair of float mappings between values and fractions; the forward one takes an extra scale.
 */
package slider;

public interface SliderMath {
    float fromFraction(float value, float scale);

    float toFraction(float value);
}
