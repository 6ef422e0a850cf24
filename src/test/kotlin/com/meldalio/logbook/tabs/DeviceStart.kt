package com.meldalio.logbook.tabs

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device jobs' start: a signed-in user for whom the backend enabled the given device [features],
 * the Connections tab opened; and the user's answers to a connection flow's permission screen.
 */
object DeviceStart {
    fun connections(vararg features: String): FragmentActivity {
        System.setProperty("countly.appKey", "x")
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = features.toSet()))
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        TabsStart.click(activity, "Navigation item connections title")
        return activity
    }

    /** The user allows the Bluetooth permissions and turns Bluetooth on in the system's dialogs. */
    fun allowBluetooth(flow: Activity) {
        TabsStart.click(flow, "Connections android permissions button allow access")
        val request = shadowOf(flow).lastRequestedPermission
        shadowOf(flow.application).grantPermissions(*request.requestedPermissions)
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        TabsStart.click(flow, "Connections permissions button bluetooth enable")
        val enable = shadowOf(flow).nextStartedActivityForResult
        flow.getSystemService(BluetoothManager::class.java)!!.adapter.enable()
        flow.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(flow).receiveResult(enable.intent, Activity.RESULT_OK, null)
        TabsStart.idle()
    }
}
