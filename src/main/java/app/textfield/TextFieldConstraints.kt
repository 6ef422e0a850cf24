package app.textfield

import androidx.lifecycle.v1_2
import androidx.lifecycle.w1_2
import androidx.lifecycle.x_2
import jy.y_2
import app.coroutines2.j

/**
 * This acts as a completion handler; the observer is removed whatever the cause, including null.
 */
class TextFieldConstraints(
    private val dispatcher: y_2,
    private val lifecycle: x_2,
    private val observer: w1_2,
    ) : (Throwable?) -> Unit {
    // Removes the observer, going through the dispatcher when it asks for a dispatch.
    override fun invoke(cause: Throwable?) {
        val context = j.a
        if (dispatcher.h0(context)) {
            dispatcher.f0(context, v1_2(lifecycle, observer, 1))
        } else {
            lifecycle.c(observer)
        }
    }
}
