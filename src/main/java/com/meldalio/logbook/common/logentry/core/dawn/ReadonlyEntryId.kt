/*
 * Identifies a read-only entry either by a plain string or by a cluster of data point ids, and
 * converts a deep-link string back into one of those ids. Parsing treats any string wrapped in
 * brackets as a cluster: it splits the inside on commas and accepts each element as a bare number
 * or in the DataPointId(value=N) form. Java serialization of a cluster goes through a proxy that
 * holds only Long values and rebuilds the cluster when read.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPointId
import java.io.Serializable
import kotlin.jvm.JvmInline

sealed interface ReadonlyEntryId : Serializable {

    @JvmInline
    value class LogEntryId(val value: String) : ReadonlyEntryId

    data class ClusterId(val value: DataPointCluster.Id) : ReadonlyEntryId {

        // Custom serialization to properly serialize/deserialize the ClientDataPointId list
        @Suppress("unused") // writeReplace is used by Java serialization
        private fun writeReplace(): Any {
            // The stream carries the raw Long of each id in list order, so reading it back yields
            // the same ids in the same order.
            return SerializationProxy(value.dataPointIds.map { it.value })
        }

        data class SerializationProxy(val ids: List<Long>) : Serializable {
            companion object {
                @Suppress("ConstPropertyName") // serialVersionUID is the name Java serialization looks up
                private const val serialVersionUID = 1L
            }

            @Suppress("unused") // readResolve is used by Java serialization
            private fun readResolve(): Any {
                return ClusterId(DataPointCluster.Id(ids.map { DataPointId(it) }))
            }
        }
    }

    companion object {

        private val DATAPOINT_ID_REGEX = Regex("DataPointId\\(value=([0-9]+)\\)")

        fun fromDeepLinkString(idString: String): ReadonlyEntryId {
            // For example, "[12, 34]" becomes a cluster of ids 12 and 34, while "abc" becomes a
            // LogEntryId.
            if (idString.startsWith("[") && idString.endsWith("]")) {
                val inner = idString.substring(1, idString.length - 1)
                val trimmed = inner.trim()
                // Empty brackets such as "[]" or "[ ]" fail here with an IllegalArgumentException.
                require(trimmed.isNotEmpty()) { "ClusterId cannot be empty: $idString" }

                val entries = trimmed.split(",")
                val client = entries.map {
                    val clean = it.trim()
                    if (clean.startsWith("DataPointId(")) {
                        // Find "DataPointId(value=12345)" and extract "12345"
                        val match = DATAPOINT_ID_REGEX.find(clean)
                            ?: throw IllegalArgumentException("Invalid DataPointId format: $clean")

                        // group 1 is the (digits) in value=([0-9]+)
                        DataPointId(match.groupValues[1].toLong())
                    } else {
                        // Simple numeric format
                        DataPointId(
                            requireNotNull(clean.toLongOrNull()) {
                                "Invalid DataPointId number: $clean"
                            }
                        )
                    }
                }

                return ClusterId(DataPointCluster.Id(client))
            }

            // Anything not wrapped in brackets is kept exactly as given.
            return LogEntryId(idString)
        }
    }
}
