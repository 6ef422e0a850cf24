package com.priveren.ddcs.lillydevice.common.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * IEEE 11073-20601 Section 8.3.6 - SFLOAT-Type defines a 16-bit structure (fractional base 10)
 * <p>
 * where the highest four bits are considered exponent range (–8 to +7, inclusive), and the lowest
 * 12 bits are the mantissa (–2047 to +2045, inclusive). A 12-bit mantissa can hold any of the IEEE
 * 754 values except:
 * <p>
 * Positive infinity: +INFINITY: 0x07FE Not a Number: NaN: 0x07FF Not at this resolution: NRes:
 * 0x0800 Reserved value: 0x0801 Negative infinity: –INFINITY: 0x0802
 * <p>
 * These five mantissa values change the meaning of the exponent to {+127, –128}, but are encoded
 * with an exponent of 0.
 */
public final class IEEE11073ShortFloat implements Serializable {

  /**
   * Shift widths for sign extension in a 32-bit int: 32 - 12 = 20 for the significand. The
   * exponent nibble is moved to bits 28-31 by a left shift of 16, then brought back by an
   * arithmetic right shift of 28.
   */
  private static final int SIGNIFICAND_SHIFT = 20;
  private static final int EXPONENT_SHIFT = 16;
  private static final int EXPONENT_RIGHT_SHIFT = 28;
  private static final int SIGNIFICAND_MASK = 0x000FFF; // 12 bit mask
  private static final int SIGNIFICAND_MAX = 2045;
  private static final int EXPONENT_MIN = -8;
  private static final int EXPONENT_MAX = 7;
  private static final long serialVersionUID = 4997421612445375167L;
  /**
   * 2045 x 10^7 = 2.045e10. Values beyond it encode as the infinities; a value equal to it encodes
   * normally.
   */
  private static final Double MAXIMUM = SIGNIFICAND_MAX * Math.pow(10, EXPONENT_MAX);
  private static final Double MINIMUM = -MAXIMUM;
  private static final Double EPSILON = 0.00000001;
  /**
   * Step 3 keeps adding digits while the value is at least about 0.00005 from its nearest integer,
   * measured at this scale.
   */
  private static final Double PRECISION = 10000.0;
  private int rawBits;
  private int significand;
  private int exponent;
  private float floatValue;
  private SpecialValue special;

  /**
   * Fields are stored as given, with no check that they agree with rawBits.
   */
  public IEEE11073ShortFloat(int rawBits, int significand, int exponent, float floatValue,
      SpecialValue special) {
    this.rawBits = rawBits;
    this.significand = significand;
    this.exponent = exponent;
    this.floatValue = floatValue;
    this.special = special;
  }

  /**
   * Sign-extends the low 12 bits: 0x07FF gives 2047 and 0x0FFF gives -1.
   */
  private static int extractSignificand(final int bits) {
    return bits << SIGNIFICAND_SHIFT >> SIGNIFICAND_SHIFT; // keep only the sign-extended 12 bit significand
  }

  /**
   * Create a 16-bit SFLOAT containing the 4 bit exponent and 12 bit significand from a Double.
   *
   * @param value the floating point value.
   * @return if the value has a valid representation, returns the IEEE11073 16-bit value. NaN if
   * the value is NaN. INFINITY if the value is greater than MAXIMUM. -INFINITY if the value is less
   * than -MAXIMUM.
   */
  public static int valueOf(final Double value) {

    // Initial checks.
    if (value.isNaN()) {
      // This overload returns packed bits, not an object; a primitive int argument selects the
      // decoding overload instead. A null Double throws NullPointerException.
      return SpecialValue.NAN.raw;
    }
    if (value > MAXIMUM) {
      return IEEE11073ShortFloat.SpecialValue.POSITIVE_INFINITY.raw;
    } else if (value < MINIMUM) {
      return IEEE11073ShortFloat.SpecialValue.NEGATIVE_INFINITY.raw;
    } else {
      if (value >= -EPSILON && value <= EPSILON) {
        return 0;
      }

      int exp = 0;
      // The value to return.
      int ret = 0;

      // Multiplier gives us sign. +1 for positive, -1 for negative.
      double multiplier = value > 0 ? 1 : -1;

      double absValue = Math.abs(value);

      // Step 1 - Make the mantissa as large as possible, while still fitting in 12 bits.
      while (absValue > SIGNIFICAND_MAX) {
        absValue /= 10;
        exp++;
        if (exp > EXPONENT_MAX) {
          break;
        }
      }

      // Step 2 - if the result is between -1 and +1, increase the precision of the result.
      while (absValue < 1) {
        absValue *= 10;
        exp--;

        if (exp < EXPONENT_MIN) {
          break;
        }
      }

      // Step 3 - add decimal places.
      double stored = absValue;
      // For 12.34 the loop goes to 123.4 then 1234 with exponent -2, where the difference reaches
      // 0.
      double dif = Math.abs(Math.round(PRECISION * absValue) - PRECISION * Math.round(absValue));

      while (dif > 0.5 && exp > EXPONENT_MIN) {
        absValue *= 10;

        // One more digit would exceed 2045, so the last fitting value is kept and the rest rounded
        // off. For example, 3.14159 stops at 314 with exponent -2.
        if (absValue > SIGNIFICAND_MAX) {
          // the value needs to be clipped off
          absValue = stored;
          break;
        }

        exp--;
        stored = absValue;

        dif = Math.abs(
            Math.round(PRECISION * absValue) - PRECISION * Math.round(absValue));
      }

      // OK, we have the mantissa in place - add the exponent bits (upper 4 bits of the 16-bit value).
      ret = ret | (exp & 0xF) << 12;

      // Add the mantissa bits.
      absValue *= multiplier;

      // Negative exponent and significand are stored as two's complement within their fields, so
      // 12.34 packs to 0xE4D2 and -12.34 to 0xEB2E.
      ret = ret | ((int) Math.round(absValue) & SIGNIFICAND_MASK);

      return ret;
    }
  }

  /**
   * Create an IEEE113073 16-bit SFLOAT from a 16-bit value containing the 4 bit exponent and 12 bit
   * significand.
   *
   * @param value the 16-bit packed exponent and significand
   * @return the IEEE11073 16-bit FLOAT value
   */
  public static IEEE11073ShortFloat valueOf(int value) {
    // only concerned about first 16 bits
    value = value & 0x0000FFFF;

    // extract the significand
    final int significand = extractSignificand(value);

    // get the exponent, shifting out the significand bits and sign extending the result
    final int exponent = (value << EXPONENT_SHIFT) >> EXPONENT_RIGHT_SHIFT;

    // see if it is a special value
    SpecialValue special = SpecialValue.getInstance(significand);

    // finds the float value
    final float unsigned;
    // Special values are recognised from the significand alone, whatever the exponent: 2046, 2047,
    // and -2048 to -2046 after sign extension.
    if (special != null) {
      unsigned = special.getValue();
    } else {
      // Computed in float, so 0xE4D2 yields about 12.34, not exactly.
      unsigned = ((float) significand) * (float) Math.pow(10, exponent);
    }
    // creates new short float
    return new IEEE11073ShortFloat(
        value,
        significand,
        exponent,
        unsigned,
        special);
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    final IEEE11073ShortFloat shortFloat = (IEEE11073ShortFloat) object;

    // Equality and hashCode use rawBits only, so 0x000A (10E0) and 0x1001 (1E1) differ although
    // floatValue matches.
    return rawBits == shortFloat.rawBits;
  }

  /**
   * Value of the IEEE11073-20601 Floating Point Number
   *
   * @return the float value
   */
  public float floatValue() {
    return floatValue;
  }

  /**
   * Exponent to the power of 10 e.g. 121E-5 = exponent is -5 and significand is 121
   *
   * @return the exponent
   */
  public int getExponent() {
    return exponent;
  }

  /**
   * Raw Bits of the IEEE11073-20601 Floating Point Number
   *
   * @return the raw bits
   */
  public int getRawBits() {
    return rawBits;
  }

  /**
   * Significand of the IEEE11073-20601 Floating Point Number
   *
   * @return the significand
   */
  public int getSignificand() {
    return significand;
  }

  /**
   * Returns the {@link SpecialValue} enum if this IEEE float is a special value otherwise null
   *
   * @return the special value
   */
  public SpecialValue getSpecial() {
    return special;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(rawBits);
  }

  /**
   * Not a number when the exact results are not able to be calculated
   *
   * @return true if value is NaN otherwise false
   */
  public boolean isNaN() {
    return SpecialValue.NAN == special;
  }

  /**
   * Negative infinity
   *
   * @return true if value is NEGATIVE INFINITY otherwise false
   */
  public boolean isNegativeInfinity() {
    return SpecialValue.NEGATIVE_INFINITY == special;
  }

  /**
   * Not at the resolution as defined by the transducer
   *
   * @return true if NOT AT THIS RESOLUTION is true otherwise false
   */
  public boolean isNotAtThisResolution() {
    return SpecialValue.NOT_AT_THIS_RESOLUTION == special;
  }

  /**
   * Positive infinity
   *
   * @return true if value is POSITIVE INFINITY otherwise false
   */
  public boolean isPositiveInfinity() {
    return SpecialValue.POSITIVE_INFINITY == special;
  }

  /**
   * Reserved value
   *
   * @return true if value is RESERVED otherwise false
   */
  public boolean isReserved() {
    return SpecialValue.RESERVED == special;
  }

  @Override
  public String toString() {
    return String.valueOf(floatValue);
  }

  /**
   * Defined special values as part of the IEEE11073 floating point numbers
   */
  public enum SpecialValue {
    /**
     * NAN, NOT_AT_THIS_RESOLUTION and RESERVED all map to NaN, so floatValue cannot tell them
     * apart; getSpecial can.
     */
    NAN(0x07FF, Float.NaN),
    POSITIVE_INFINITY(0x07FE, Float.POSITIVE_INFINITY),
    NEGATIVE_INFINITY(0x0802, Float.NEGATIVE_INFINITY),
    NOT_AT_THIS_RESOLUTION(0x0800, Float.NaN),
    RESERVED(0x0801, Float.NaN);

    private int raw;
    private int significand;
    private float value;

    SpecialValue(int raw, float value) {
      this.raw = raw;
      // Sign-extended like decoded values, so 0x0800 to 0x0802 are stored as -2048 to -2046 and
      // getInstance matches them.
      this.significand = IEEE11073ShortFloat.extractSignificand(raw);
      this.value = value;
    }

    /**
     * Pass in SFLOAT int to get the {@link SpecialValue} otherwise null
     *
     * @param significand the significand
     * @return the special
     */
    public static SpecialValue getInstance(int significand) {
      for (SpecialValue s : SpecialValue.values()) {
        if (s.getSignificand() == significand) {
          return s;
        }
      }
      return null;
    }

    /**
     * Gets the significand
     *
     * @return the significand
     */
    public int getSignificand() {
      return significand;
    }

    /**
     * Gets the mapped float value
     *
     * @return the value
     */
    public float getValue() {
      return value;
    }
  }
}
