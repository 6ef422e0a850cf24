/*
 * Runs an authentication prompt as a stacked navigation location and turns its outcome into
 * AuthenticatorArgs callbacks. onStartExecute installs a finish-called listener that only logs.
 * onExecuteOnHost registers a finishing listener, marks the location active and starts the
 * authenticator with a callback object. The shared finishingViaCallback flag lets the first
 * callback outcome report and finish the location. It also keeps the finishing listener from
 * adding an Unknown error for that finish.
 */
package com.meldalio.pumpcontrol.common.navigation.authenticator

import com.meldalio.architecture.navigation.android.destination.AndroidDestinationProcessor
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog.Event
import com.meldalio.architecture.navigation.debug.NavigationLog.navLog
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.authentication.android.AuthenticationError
import com.meldalio.authentication.android.AuthenticationType
import com.meldalio.authentication.android.Authenticator
import com.meldalio.authentication.android.PromptInfo
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthenticatorDestinationProcessor(
    private val authenticator: Authenticator,
) : AndroidDestinationProcessor<AuthenticatorArgs>() {

    companion object {
        /**
         * Sixty seconds after onAuthenticationStarted, the authenticator is cancelled and, if no
         * outcome was reported yet, TimeOut is reported.
         */
        internal val MAX_AUTHENTICATION_TIMEOUT = Duration.ofSeconds(60)
    }

    override val locationMode: LocationMode
        get() = LocationMode.STACKED

    override fun onExecuteOnHost(
        params: AndroidDestinationProcessor.ExecutionParams<AuthenticatorArgs>, host: NavigationHost
    ) {
        val activity = host.activity
        val targetLocation = params.targetLocation
        val args = params.args

        // Set only inside finishViaCallback, before setFinished, so the finishing listener can
        // tell a callback-driven finish from any other.
        var finishingViaCallback = false
        targetLocation.addOnFinishingListener {
            if (!finishingViaCallback) {
                // Receiving the event here means that the target location is finishing
                // without an authentication callback being invoked.
                args.onAuthenticationError(AuthenticationError.Unknown)
            }
        }
        val callback = object : Authenticator.Callback {

            // Runs at most one outcome action, because later callbacks, including the timeout,
            // find the flag already set and do nothing. The action runs before setFinished, so the
            // caller's lambda fires first.
            private fun finishViaCallback(action: () -> Unit) {
                if (!finishingViaCallback) {
                    finishingViaCallback = true
                    action()
                    targetLocation.setFinished()
                }
            }

            override fun onAuthenticationCancelled(error: AuthenticationError) {
                // The error passed to cancellation is dropped, and only the no-argument cancelled
                // callback is invoked.
                finishViaCallback { args.onAuthenticationCancelled() }
            }

            override fun onAuthenticationError(error: AuthenticationError) {
                finishViaCallback { args.onAuthenticationError(error) }
            }

            override fun onAuthenticationNotPossible() {
                finishViaCallback { args.onAuthenticationNotPossible() }
            }

            override fun onAuthenticationStarted() {
                // Define a timeout in which the authentication must be finished.
                // Otherwise, the event is regarded as an error.
                targetLocation.activeScope.launch {
                    // If this coroutine reaches its end after an outcome was already reported,
                    // cancelAuthentication still runs, but finishViaCallback does nothing.
                    delay(MAX_AUTHENTICATION_TIMEOUT.toMillis())
                    authenticator.cancelAuthentication()
                    finishViaCallback { args.onAuthenticationError(AuthenticationError.TimeOut) }
                }
            }

            override fun onAuthenticationSuccess(authenticationType: AuthenticationType) {
                finishViaCallback { args.onAuthenticationSuccess(authenticationType) }
            }
        }
        // The location is activated before authenticate starts the prompt with the activity and
        // the title, subtitle, strength and credential settings from the args.
        targetLocation.setActive()
        authenticator.authenticate(
            activity,
            callback,
            PromptInfo(args.title, args.subtitle, args.description),
            args.minimumAuthenticatorStrength,
            args.allowUsingDeviceCredentials
        )
    }

    override fun onStartExecute(
        params: AndroidDestinationProcessor.ExecutionParams<AuthenticatorArgs>
    ) {
        // A finish request on this location is only logged as LOCATION_NOT_FINISHABLE, while
        // outcomes end the location through setFinished in the callback.
        params.targetLocation.setFinishCalledListener {
            navLog(Event.LOCATION_NOT_FINISHABLE, it)
        }
    }

    override fun getDebugName(args: AuthenticatorArgs): String = "Authenticator"
}
