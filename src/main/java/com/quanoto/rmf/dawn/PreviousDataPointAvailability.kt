package com.quanoto.rmf.dawn

import java.time.ZonedDateTime

/**
 * Describe the availability of a data point before a specific time point.
 *
 */
@InternalDawnApi
public sealed interface PreviousDataPointAvailability {

  /**
   * Determination of using the previous value is disabled.
   *
   */
  public data object NotDetermined : PreviousDataPointAvailability

  /**
   * A previous data point is available, starting at [start].
   */
  public data class Previous(val start: ZonedDateTime) : PreviousDataPointAvailability

  /**
   * No more data is available.
   */
  public data object NoMoreDataAvailable : PreviousDataPointAvailability

  /**
   * An empty companion lets other files add extension members called as
   * PreviousDataPointAvailability.name().
   */
  public companion object
}
