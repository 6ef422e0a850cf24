package com.meldalio.logbook.common.network.factory

public enum class BackendListRequestType {
    /**
     * Fetch the release backend list.
     */
    Release,

    /**
     * Fetch the alpha backend list.
     */
    Alpha,

    /**
     * Fetch the debug backend list.
     */
    Dev;

    override fun toString(): String {
        return when (this) {
            Release -> "release.json"
            Alpha -> "alpha.json"
            Dev -> "debug.json"
        }
    }
}
