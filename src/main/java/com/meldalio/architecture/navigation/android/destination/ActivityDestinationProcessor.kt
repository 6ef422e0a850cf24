/*
 * Starts an activity for a destination through a helper fragment and ties the lifetime of its
 * location to that activity. With a result callback, the location stays active until a result
 * arrives or the activity cannot be found, and finishing the location closes the started activity
 * by its request code. Without a callback, the location is marked finished right after the start,
 * and later finish requests are only logged. A missing activity goes to onActivityNotFound, whose
 * default rethrows the exception.
 */
package com.meldalio.architecture.navigation.android.destination

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.meldalio.architecture.navigation.android.internal.activitystart.Callback
import com.meldalio.architecture.navigation.android.internal.activitystart.StartActivityHelperFragment
import com.meldalio.architecture.navigation.android.internal.checkNoCustomAnimationsSet
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.location.Location

@InternalNavigationApi
public class ActivityDestinationProcessor<Args : DestinationArgs>(
    private val intentProvider: (Context, Args) -> Intent,
    private val onActivityResult: ((resultCode: Int, intent: Intent?, args: Args) -> Unit)? = null,
    private val onActivityNotFound: (context: Context, exception: ActivityNotFoundException, args: Args) -> Unit = { _, exception, _, -> throw exception },
) : AndroidDestinationProcessor<Args>() {

    override val locationMode: LocationMode get() = LocationMode.STACKED

    override fun getDebugName(args: Args): String {
        return "Activity(${args::class.simpleName})"
    }

    override fun onExecuteOnHost(params: ExecutionParams<Args>, host: NavigationHost) {
        val targetLocation = params.targetLocation
        checkNoCustomAnimationsSet("Activities", targetLocation)

        val startActivityHelperFragment = StartActivityHelperFragment.getFrom(host.activity)
        val intent = intentProvider(host.activity, params.args)

        targetLocation.setActive()
        if (onActivityResult != null) {
            // Declared before the listener so the listener can read the code once
            // startActivityForResult has returned; a finish request that comes earlier finds null
            // and closes nothing.
            var requestCode: Int? = null
            targetLocation.setFinishCalledListener {
                // The helper fragment is looked up again from whichever host runs the block,
                // instead of reusing the one captured when the activity was started.
                requestCode?.let { _requestCode ->
                    params.navigationHostHolder.runOrEnqueue { host ->
                        StartActivityHelperFragment.getFrom(host.activity).finishActivity(_requestCode)
                    }
                }
            }
            requestCode = try {
                startActivityHelperFragment.startActivityForResult(
                    intent,
                    Callback.ActivityResultCallback { (_, resultCode, data) ->
                        when {
                            targetLocation.state == Location.State.FINISHED -> {
                                // do not forward activity result when location is actually finished
                            }
                            else -> {
                                // The finally marks the location finished even when
                                // onActivityResult throws, so the location cannot stay active
                                // after a result.
                                try {
                                    onActivityResult(resultCode, data, params.args)
                                } finally {
                                    targetLocation.setFinished()
                                }
                            }
                        }
                    }
                )
            } catch (e: ActivityNotFoundException) {
                // With the default handler, the exception is rethrown only after setFinished has
                // run, so the location is already finished when the exception leaves this method.
                try {
                    onActivityNotFound(host.activity, e, params.args)
                } finally {
                    targetLocation.setFinished()
                }
                return
            }
        } else {
            targetLocation.setFinishCalledListener { location ->
                NavigationLog.navLog(this, NavigationLog.Event.LOCATION_NOT_FINISHABLE, location)
            }
            // The finally runs after a normal start, after the not-found return and on any other
            // exception, so this location is finished in every case.
            try {
                startActivityHelperFragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                onActivityNotFound(host.activity, e, params.args)
                return
            } finally {
                targetLocation.setFinished()
            }
        }
    }
}
