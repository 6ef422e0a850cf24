package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.integrity.IntegralDataPoint
import com.quanoto.rmf.dawn.sync.ConflictReason

/**
 * Data of a specific point in time of a query result.
 */
public sealed interface QueryItem<out T : DataPointValue> {

  /**
   * The received data point might or might not conflict with local data.
   *
   * Applicable data points:
   *
   *  1. Data is user defined.
   *  2. Data has been pulled.
   *  3. Data has been empty (posted but not synced).
   */
  public sealed interface Valid<T : DataPointValue> : QueryItem<T> {

    /**
     * Both Valid subtypes expose dataPoint, so callers can read it without matching the concrete
     * subtype.
     */
    public val dataPoint: DataPoint<T>
    public val clientChanges: ClientChanges

    /**
     * No conflict has been detected.
     *
     * Applicable data points:
     *
     *  1. User add / update actions
     *  2. Pull without conflict
     *
     */
    public data class Integral<T : DataPointValue>(
      val integralDataPoint: IntegralDataPoint<T>,
      override val clientChanges: ClientChanges,
    ) : Valid<T> {
      /**
       * Derived from integralDataPoint rather than stored, so the two always match and dataPoint
       * is not a separate field in equals or copy.
       */
      override val dataPoint: DataPoint<T>
        get() = integralDataPoint.dataPoint
    }

    /**
     * Valid, but holds a plain DataPoint without an IntegralDataPoint wrapper.
     */
    public data class UnknownIntegrity<T : DataPointValue>(
      override val dataPoint: DataPoint<T>,
      override val clientChanges: ClientChanges,
    ) : Valid<T>

  }

  /**
   * The data point is invalid and can't be used.
   *
   * Applicable data points:
   *
   *  1. Data types that are not supported.
   */
  public sealed interface Invalid<T : DataPointValue> : QueryItem<T> {

    /**
     * A conflict with the backend has been detected.
     *
     * Applicable data points:
     *
     *  1. Data push without prior pull.
     *  2. Data push where seinsTimeWindowEndTime <= now().
     *  3. All
     */
    public data class Conflict<T : DataPointValue>(
      val clientDataPoint: DataPoint<T>,
      val backendDataPoint: DataPoint<T>?,
      /**
       * @suppress
       */
      @InternalDawnApi
      val reason: ConflictReason,
    ) : Invalid<T>

    /**
     * The value is always DataPoint<UnknownData>, whatever T is, so it cannot be read as T; T only
     * lets it sit in a QueryItem<T> list.
     */
    public data class Unknown<T : DataPointValue>(
      val dataPoint: DataPoint<UnknownData>,
      val clientChanges: ClientChanges,
    ) : Invalid<T>
  }
}
