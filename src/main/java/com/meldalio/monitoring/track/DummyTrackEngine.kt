/*
 * A TrackEngine whose methods all return without doing anything, so events, properties, identity
 * and consent calls are all discarded.
 */
package com.meldalio.monitoring.track

class DummyTrackEngine : TrackEngine {

    override val trackingToken: String = ""

    override fun giveAllConsents() {
    }

    override fun identify(newToken: String?) {
    }

    override fun registerProperty(key: String, value: String) {
    }

    override fun reset() {
    }

    override fun track(event: String, bucket: Array<TrackingBucket>, block: (MutableMap<String, Any>.() -> Unit)?) {
    }
}
