/*
 * Builds a card view asking the user to grant Bluetooth nearby-devices access. The init block
 * injects the permission bridge, sets a fixed priority of 2000, and sets the image, title, body
 * and an allow-access button. Tapping the button forwards to the bridge's request. The card starts
 * dismissible, and its type string is the key NearbyDevicesPermissionCardVisibility uses to look
 * up when the card was last dismissed.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.obsolete

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge
import com.meldalio.logbook.feature.device.bluetooth.R
import javax.inject.Inject

class NearbyDevicesPermissionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var requestBluetoothPermissionBridge: RequestBluetoothPermissionBridge

    /**
     * Must finish before any click, since onPrimaryButtonClicked reads the lateinit bridge field.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                NearbyDevicesPermissionCardInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as NearbyDevicesPermissionCardInjector).inject(this)

        setPriority(2000)
        setMinimumPriority(2000)

        setImage(R.drawable.bt_disabled, ImageSize.MEDIUM)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.connections_android_permissions_button_allow_access)

        setTitle(com.meldalio.logbook.common.strings.R.string.connectionNearbyDevices)
        setBody(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_permission_denied_description_multiple)
    }

    /**
     * Base handling runs before the permission request starts.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        requestBluetoothPermissionBridge.request()
    }

    private var dismissible = true
    final override fun isDismissible() = dismissible
    protected fun setDismissible(isDismissible: Boolean) {
        this.dismissible = isDismissible
    }

    /**
     * Must match the literal passed to getCardLastDismissedDate in
     * NearbyDevicesPermissionCardVisibility, or the 24-hour dismissal check would read a different
     * key.
     */
    private val type = "request_nearby_devices_permission"
    override fun getType() = type
}
