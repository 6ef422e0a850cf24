/*
 * Data class naming where a data point came from: a source type, an instance and a reference
 * string.
 */
package datamodel

data class SourceReference(val type: SourceType, val instance: String, val reference: String)
