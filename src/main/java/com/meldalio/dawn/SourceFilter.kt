/*
 * Options for restricting a query by data source; the datapoint SourceType is fully qualified
 * because the nested SourceType class shadows it.
 */
package com.meldalio.dawn

public sealed interface SourceFilter {
    public data object NoFilter : SourceFilter

    public data class SourceInstance(
        val sourceType: com.meldalio.dawn.datapoint.SourceType,
        val sourceInstance: String,
    ) : SourceFilter

    public data class SourceType(
        val sourceType: com.meldalio.dawn.datapoint.SourceType
    ) : SourceFilter

    public data object AnySource : SourceFilter

    public data object NoSource : SourceFilter
}
