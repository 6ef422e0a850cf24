package com.quanoto.rmf.dawn

/**
 * Filter for query calls.
 *
 */
public sealed interface SourceFilter {
  /**
   * Do not filter by source.
   *
   */
  public data object NoSource : SourceFilter

  /**
   * Filter by source type.
   *
   * @property sourceType Filter by this [SourceType].
   */
  public data class SourceType(val sourceType: com.quanoto.rmf.dawn.datapoint.SourceType) :
      SourceFilter

  /**
   * Filter by source type and instance.
   *
   * @property sourceType Filter by this [SourceType].
   * @property sourceInstance Filter by this source instance.
   */
  public data class SourceInstance(
    val sourceType: com.quanoto.rmf.dawn.datapoint.SourceType,
    val sourceInstance: kotlin.String,
  ) : SourceFilter

  /**
   * Query for every source except the provided [SourceType].
   *
   *  Use this to e.g. query data from external devices by excluding own data.
   */
  public data class ExcludeSourceType(val sourceType: com.quanoto.rmf.dawn.datapoint.SourceType) :
      SourceFilter

  /**
   * Do not filter by source.
   */
  public data object NoFilter : SourceFilter

  /**
   * Show data points from any source.
   */
  public data object AnySource : SourceFilter
}
