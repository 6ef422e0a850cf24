/*
 * Exposes the log-entry HTTP service from a Dagger subcomponent to code outside the graph.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.LogEntryHttpService;

import dagger.Subcomponent;

import javax.inject.Singleton;

@Singleton
@Subcomponent
public interface HttpComponent {

    LogEntryHttpService getLogEntryHttpService();

}
