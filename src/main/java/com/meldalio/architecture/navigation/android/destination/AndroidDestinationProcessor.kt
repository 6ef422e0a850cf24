/*
 * Base class for processors that need the Android navigation host. execute calls the start hook,
 * hands onExecuteOnHost to the holder's runOrEnqueue, and then calls the end hook. Subclasses get
 * the holder once through prepare and get everything else for each call through ExecutionParams.
 */
package com.meldalio.architecture.navigation.android.destination

import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.android.root.NavigationHostHolder
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.location.LocationStack

@InternalNavigationApi
public abstract class AndroidDestinationProcessor<Args : DestinationArgs> : DestinationProcessor<Args> {

    public open fun prepare(navigationHostHolder: NavigationHostHolder) {}

    public open fun onStartExecute(params: ExecutionParams<Args>) {}

    public abstract fun onExecuteOnHost(params: ExecutionParams<Args>, host: NavigationHost)

    public open fun onEndExecute(params: ExecutionParams<Args>) {}

    public fun execute(params: ExecutionParams<Args>) {
        onStartExecute(params)
        // onEndExecute runs as soon as runOrEnqueue returns; whether onExecuteOnHost has run by
        // then depends on runOrEnqueue.
        params.navigationHostHolder.runOrEnqueue { onExecuteOnHost(params, it) }
        onEndExecute(params)
    }

    /**
     * The out variance lets params built for a narrower args type be passed where a wider args
     * type is expected.
     */
    public class ExecutionParams<out Args : DestinationArgs>(
        public val targetLocation: MutableLocation,
        public val navigationHostHolder: NavigationHostHolder,
        public val args: Args,
        public val stack: LocationStack,
    )
}
