/*
 * Turns a corner size into pixels, given the shape's packed size and a density.
 */
package ui.shape;

import ui.jello2.Density;

public interface CornerSize {

    float computePx(long shapeSize, Density density);

}
