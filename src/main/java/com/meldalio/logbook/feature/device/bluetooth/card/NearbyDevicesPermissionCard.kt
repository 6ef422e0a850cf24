/*
 * Shows a card asking the user to allow nearby-devices access and passes the resulting permission
 * flow to the request use case. The init block injects dependencies, builds a UI-dispatcher scope
 * from them, sets the card's priority and texts, and then starts collecting forwarded permission
 * results into the use case. Attaching the view restarts that collection if no job is active, and
 * detaching cancels it. A primary button click starts the request against the current fragment
 * activity. Results that arrive later through the forwarder reach the use case, which relies on
 * that request having run first.
 */
package com.meldalio.logbook.feature.device.bluetooth.card

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentFragmentActivity
import com.meldalio.logbook.common.os.permissions.PermissionResultForwarder
import com.meldalio.logbook.feature.device.bluetooth.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NearbyDevicesPermissionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    /**
     * SupervisorJob keeps the scope usable when its child job is cancelled on detach, so a later
     * attach can launch a new collector into it.
     */
    private val scope: CoroutineScope
    private var dismissible = true
    /**
     * Handle of the running results collection; it is null between detach and the next attach.
     */
    private var resultsJob: Job? = null

    @Inject internal lateinit var currentActivityProvider: CurrentActivityProvider
    @Inject internal lateinit var permissionResultForwarder: PermissionResultForwarder
    @Inject internal lateinit var requestNearbyDevicesPermissionUseCase: RequestNearbyDevicesPermissionUseCase
    @Inject internal lateinit var dispatcherProvider: DispatcherProvider

    /**
     * The visibility class reads the last dismissal time under this same string.
     */
    override val type = "request_nearby_devices_permission"

    init {
        // Injection has to happen first, the scope below needs the dispatcher provider
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                NearbyDevicesPermissionCardInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as NearbyDevicesPermissionCardInjector).inject(this)
        scope = CoroutineScope(dispatcherProvider.ui + SupervisorJob())

        priority = 2000
        minimumPriority = 2000
        setImage(R.drawable.bt_disabled, MSCard.ImageSize.MEDIUM)
        setPrimaryButtonText(R.string.connections_android_permissions_button_allow_access)
        setTitle(R.string.connectionNearbyDevices)
        setBody(R.string.connections_bluetooth_permission_denied_description_multiple)

        // Collection starts at construction, before attachment. The first onAttachedToWindow then
        // finds this job still active and does not launch a second collector.
        resultsJob = collectPermissionResults()
    }

    /**
     * Each forwarded result goes to the use case without any request-code check here.
     */
    private fun collectPermissionResults(): Job =
        permissionResultForwarder.permissionResults.onEach {
            requestNearbyDevicesPermissionUseCase.onRequestPermissionsResult(it.requestCode, it.permissions, it.grantResults)
        }.launchIn(scope)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The condition is true both for a null job, as after detach, and for one that has
        // finished or been cancelled.
        if (resultsJob?.isActive != true) {
            resultsJob = collectPermissionResults()
        }
    }

    override fun onDetachedFromWindow() {
        // Only the collection job is cancelled, not the scope, so no results are handled while the
        // card is detached.
        resultsJob?.cancel()
        resultsJob = null
        super.onDetachedFromWindow()
    }

    /**
     * This is true unless setDismissible has changed it.
     */
    override fun isDismissible() = dismissible

    fun setDismissible(isDismissible: Boolean) {
        dismissible = isDismissible
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // The use case keeps a handler built from this activity, and forwarded results are later
        // routed to that handler.
        requestNearbyDevicesPermissionUseCase.request(requireCurrentFragmentActivity(currentActivityProvider))
    }
}
