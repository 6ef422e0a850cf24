package com.meldalio.logbook.common.appobservation

interface AppActivationObserver {

    /**
     * Adds a listener for the app activation.
     * Listeners are added regardless of the current active state.
     * When adding another listener a new instance is required.
     * Adding the same listener multiple times is ignored.
     */
    fun addListener(listener: AppActivationListener)

    /**
     * Removes a listener. Removing the same listener multiple
     * times is ignored.
     */
    fun removeListener(listener: AppActivationListener)

    /**
     * Returns true when the app is not in the foreground
     */
    val isAppInBackground: Boolean

    /**
     * Use a new instance per registration, since an equal listener is ignored.
     */
    interface AppActivationListener {

        /**
         * Is executed when the observed apps becomes
         * active.
         */
        fun onActivate()

        /**
         * is executed when the observed apps becomes
         * inactive.
         */
        fun onDeactivate()
    }
}
