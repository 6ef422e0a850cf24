package com.meldalio.logbook.common.deeplink

sealed class DeepLink {

    companion object {
        /**
         * The base used for all app link URLs.
         */
        const val APP_LINK_BASE_URL = "https://meldalio.app"
    }

    /**
     * Without an override, reading url throws, so every concrete link must set this.
     */
    internal open val fullPath: String
        get() = throw NotImplementedError("This DeepLink cannot provide its path. Use `.url`.")

    /**
     * The app link URL for this deep link.
     */
    open val url: String get() = "$APP_LINK_BASE_URL$fullPath"

    /**
     * The name to be used when tracking opens of the deep link.
     */
    abstract val trackingEventName: String
}
