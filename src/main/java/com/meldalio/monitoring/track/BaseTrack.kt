/*
 * Forwards tracking calls from subclasses to one engine kept in the companion, so every BaseTrack
 * instance shares the same engine and URI parser. init must run before any method here, or reading
 * the lateinit fields throws UninitializedPropertyAccessException. Params objects and URIs are
 * turned into the engine's event, bucket array and property-block form.
 */
package com.meldalio.monitoring.track

import java.io.Serializable

abstract class BaseTrack {

    /**
     * An event with its buckets and properties, defaulting to the OPTIMIZATION bucket and no
     * properties.
     */
    data class Params(
        val event: String,
        val bucket: Collection<TrackingBucket> = listOf(TrackingBucket.OPTIMIZATION),
        val properties: Map<String, Any> = mapOf(),
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        /**
         * Set only through init; a second init replaces both fields for all instances.
         */
        private lateinit var trackEngine: TrackEngine

        private lateinit var uriParser: UriParser

        @JvmStatic
        fun init(trackEngine: TrackEngine, uriParser: UriParser) {
            this.trackEngine = trackEngine
            this.uriParser = uriParser
        }
    }

    fun getTrackingToken() = trackEngine.trackingToken
    fun giveAllConsents() = trackEngine.giveAllConsents()
    fun identify(newToken: String? = null) = trackEngine.identify(newToken)
    fun registerProperty(key: String, value: String) = trackEngine.registerProperty(key, value)
    fun reset() = trackEngine.reset()

    fun track(
        event: String,
        bucket: Array<TrackingBucket> = arrayOf(TrackingBucket.OPTIMIZATION),
        block: (MutableMap<String, Any>.() -> Unit)? = null,
    ) {
        trackEngine.track(event, bucket, block)
    }

    fun track(
        event: String,
        bucket: TrackingBucket,
        block: (MutableMap<String, Any>.() -> Unit)? = null,
    ) = track(event, arrayOf(bucket), block)

    /**
     * The parsed result goes to track(Params?), which does nothing when given null.
     */
    fun trackFromUriInternal(uri: String) = track(uriParser.parse(uri))

    fun registerProperty(key: String, value: Collection<String>) {
        trackEngine.registerProperty(key, value)
    }

    fun track(params: Params?) {
        params?.let {
            // The bucket collection becomes an array, and each property is copied into the
            // engine's map inside the builder block.
            trackEngine.track(params.event, params.bucket.toTypedArray()) {
                for ((key, value) in params.properties) {
                    put(key, value)
                }
            }
        }
    }
}
