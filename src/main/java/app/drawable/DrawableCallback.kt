/*
 * Forwards a Drawable's invalidate and scheduling requests to one of two targets, chosen by kind.
 * Kind 0 passes all three calls to a ButtonClickLambda. Any other kind updates observable state on
 * a DrawableHolder and schedules work on a shared Handler. No branch reads the who argument.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import d2.PackedSize
import core.result.DrawableHolder
import core.result.SharedDefaults
import q4.packIntSize

internal class DrawableCallback(
    private val target: Any,
    private val kind: Int // 0 = ButtonClickLambda, otherwise DrawableHolder
) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> (target as ButtonClickLambda).invalidateSelf()
            else -> {
                // Reads holder.drawable, not who. It increments redrawCounter and then recomputes
                // intrinsicSize.
                val holder = target as DrawableHolder
                holder.redrawCounter.value = holder.redrawCounter.value + 1
                val d = holder.drawable
                // A negative width or height selects the sentinel below. For example, 24 by -1
                // stores the sentinel, while 24 by 24 packs both values.
                holder.intrinsicSize.value = PackedSize(
                    if (d.intrinsicWidth >= 0 && d.intrinsicHeight >= 0) {
                        packIntSize(d.intrinsicWidth, d.intrinsicHeight)
                    } else {
                        // NaN in both halves: no intrinsic size
                        9205357640488583168L
                    }
                )
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            0 -> (target as ButtonClickLambda).scheduleSelf(what, `when`)
            else -> {
                // `when` is an absolute uptime time, which postAtTime expects. The cast throws if
                // defaultValue does not hold a Handler.
                val handler = SharedDefaults.defaultValue.value as Handler
                handler.postAtTime(what, `when`)
            }
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            0 -> (target as ButtonClickLambda).unscheduleSelf(what)
            else -> {
                val handler = SharedDefaults.defaultValue.value as Handler
                // Removes every pending post of this runnable on that handler.
                handler.removeCallbacks(what)
            }
        }
    }
}
