/*
 * Lets the injector fill the fragment's @Inject fields from its onCreate.
 */
package com.meldalio.logbook.dataconnections.connectionslist

interface DataConnectionsInjector {
    fun inject(fragment: DataConnectionsFragment)
}
