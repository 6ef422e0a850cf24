package ui.common

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * A link movement method that swallows exceptions thrown while handling touch events.
 */
class NoCrashLinkMovementMethod : LinkMovementMethod() {

    companion object {
        /**
         * One shared instance, created on first access. Kotlin's lazy is synchronized by default.
         */
        val instance by lazy { NoCrashLinkMovementMethod() }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(widget, buffer, event)
        } catch (e: Exception) {
            true
        }
    }
}
