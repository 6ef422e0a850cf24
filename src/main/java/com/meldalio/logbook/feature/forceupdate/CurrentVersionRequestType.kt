/*
 * Maps each version-check channel to the JSON file name that its toString returns.
 */
package com.meldalio.logbook.feature.forceupdate

enum class CurrentVersionRequestType {
    Release,
    Alpha,
    Dev;

    override fun toString(): String = when (this) {
        Release -> "companion_android.json"
        Alpha -> "companion_android_alpha.json"
        Dev -> "companion_android_dev.json"
    }
}
