// Stand-in for the design system's shake animation controller (the maker's design-system library, not served
// anywhere): holds the app's ShakeAnimationStatus; waitForShake sets Shaking and suspends until the shake modifier
// has played the shake once.
package shakeanimation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose4.ShakeAnimationStatus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ShakeController {
    val state: MutableState<ShakeAnimationStatus> = mutableStateOf(ShakeAnimationStatus.None)
    private var continuation: CancellableContinuation<Unit>? = null

    suspend fun waitForShake() = suspendCancellableCoroutine { cont ->
        continuation = cont
        state.value = ShakeAnimationStatus.Shaking
    }

    /** Called by the shake modifier when a shake has been played. */
    fun reset() {
        state.value = ShakeAnimationStatus.None
        continuation?.takeIf { it.isActive }?.resume(Unit)
        continuation = null
    }
}

@Composable
fun rememberShakeController(): ShakeController = remember { ShakeController() }
