/*
 * Query items paired with sync information about the covered time ranges.
 */
package data.source

data class QueryResult<out T>(val items: List<T>, val syncInfo: List<TimeRangeSyncInfo>)
