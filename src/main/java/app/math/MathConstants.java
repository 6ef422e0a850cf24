/*
 * Holds the natural logarithm of two as a shared precomputed double constant.
 */
package app.math;

public abstract class MathConstants {
  public static final double LOG_TWO = Math.log(2.0);

  static {

    Math.sqrt(Math.sqrt(Math.ulp(1.0)));

  }
}
