/*
 * Keeps the user's insulin therapy type in step with pump pairing over a lifecycle. onCreate
 * subscribes to additions in the pump store. Each added device switches the therapy type to PUMP
 * and triggers a user preferences sync. onDestroy ends the subscription, so callbacks stop after
 * the owner is destroyed.
 */
package com.meldalio.logbook.common.pump

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.therapy.InsulinTherapyType
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import rx.Subscription
import rx.functions.Action1

class UserTherapyPumpObserver(
    private val pumpStore: ConnectedPumpStore,
    private val userTherapyStore: UserTherapyStore,
    private val syncCoordinator: SyncCoordinator
) : DefaultLifecycleObserver {

    /**
     * Null until onCreate runs; holds the pump-addition subscription.
     */
    private var subscription: Subscription? = null

    override fun onCreate(owner: LifecycleOwner) {
        subscription = pumpStore.onAdded.subscribe(object : Action1<SavedDevice> {
            override fun call(device: SavedDevice) {
                // Writes and syncs only on an actual change, so adding a pump while the type is
                // already PUMP syncs nothing.
                if (userTherapyStore.insulinTherapyType != InsulinTherapyType.PUMP) {
                    userTherapyStore.insulinTherapyType = InsulinTherapyType.PUMP
                    syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                }
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The safe call covers a destroy that arrives without a prior onCreate.
        subscription?.unsubscribe()
        super.onDestroy(owner)
    }
}
