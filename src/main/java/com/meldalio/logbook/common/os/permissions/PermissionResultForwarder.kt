package com.meldalio.logbook.common.os.permissions

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands the activity's permission request results to whoever collects them (e.g. cards that
 * requested a permission through the current activity). One instance, so the activity that
 * forwards and the collectors share it.
 */
@Singleton
public class PermissionResultForwarder @Inject constructor() {

    /**
     * One forwarded activity result, as onRequestPermissionsResult received it.
     */
    public class ForwardedResult(
        public val requestCode: Int,
        public val permissions: Array<String>,
        public val grantResults: IntArray,
    )

    /**
     * Nothing is replayed, so a result forwarded while nobody collects is lost.
     */
    private val permissionResultFlow: MutableSharedFlow<ForwardedResult> = MutableSharedFlow(extraBufferCapacity = 64)
    public val permissionResults: SharedFlow<ForwardedResult> = permissionResultFlow.asSharedFlow()

    public fun forward(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionResultFlow.tryEmit(ForwardedResult(requestCode, permissions, grantResults))
    }
}
