/*
 * Suspending backend contract for sync: pull changes for a time range and a long value, or push a
 * client state page. Either call may throw BackendException.
 */
package app.sync2;

import com.quanoto.rmf.dawn.time.TimeRange;

import com.meldalio.dawn.sync.api.BackendException;

import kotlin.coroutines.Continuation;

public interface ChangeSyncApi {
    Object pullChanges_o6QL9CY(TimeRange timeRange, long j, Continuation continuation) throws BackendException;

    Object pushChanges(ClientStatePage clientStatePage, Continuation continuation) throws BackendException;
}
