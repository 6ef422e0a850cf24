/*
 * A dashboard card view that asks the user to grant the nearby-devices Bluetooth permission. Its
 * init block first pulls in the permission bridge through the injector store, then sets a fixed
 * priority, image, title, body and button text. Whether the user can dismiss it is held in a
 * mutable flag that starts as true. A tap on the primary button runs the base card behaviour and
 * then asks the bridge to start the permission request.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge
import com.meldalio.logbook.feature.device.bluetooth.R
import javax.inject.Inject
import com.meldalio.logbook.common.strings.R as CommonStringsR

class NearbyDevicesPermissionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var requestBluetoothPermissionBridge: RequestBluetoothPermissionBridge

    /**
     * Injection runs before anything else, so the lateinit bridge is already set when the button
     * handler uses it.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                NearbyDevicesPermissionCardInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as NearbyDevicesPermissionCardInjector).inject(this)

        // The current and minimum priority are both set to the same C2 level.
        priority = MSCard.C2
        minimumPriority = MSCard.C2
        setImage(
            R.drawable.bt_disabled,
            MSCard.ImageSize.MEDIUM
        )
        setPrimaryButtonText(CommonStringsR.string.connections_android_permissions_button_allow_access)
        setTitle(CommonStringsR.string.connectionNearbyDevices)
        setBody(CommonStringsR.string.connections_bluetooth_permission_denied_description_multiple)

    }

    /**
     * Property initializers run in declaration order, so this default is assigned after the init
     * block above.
     */
    private var dismissible: Boolean = true

    /**
     * This key must match the one the visibility check passes to getCardLastDismissedDate, or the
     * 24-hour dismissal window will not apply.
     */
    override val type: String = "request_nearby_devices_permission"

    override val isDismissible: Boolean
        get() = dismissible

    fun setDismissible(isDismissible: Boolean) {
        dismissible = isDismissible
    }

    /**
     * The base click handling runs first, and the permission request is started only after it
     * returns.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        requestBluetoothPermissionBridge.request()
    }
}
