package com.meldalio.logbook.status

// to be able to provide general status information about a component/service in the app
interface StatusProvider {
    /**
     * Supplies a named group of name/value pairs for the status screen.
     */
    fun getStatus(): StatusInfo
}
