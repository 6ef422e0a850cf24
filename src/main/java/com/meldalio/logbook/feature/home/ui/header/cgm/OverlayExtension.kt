/*
 * Dims the screen with a full-width, screen-tall balloon overlay that leaves a circle around this
 * view uncovered, dismissed by a click or when the view detaches.
 */
package com.meldalio.logbook.feature.home.ui.header.cgm

import android.graphics.Color
import android.view.View
import com.meldalio.logbook.feature.home.ui.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.skydoves.balloon.showAlignStart
import kotlin.math.hypot

internal fun View.applyViewHighlightOverlay() {
    val displayMetrics = this.resources.displayMetrics
    // Screen height in dp, as the balloon height is given in dp; 2400 px at density 3.0 gives 800.
    val heightInDp = (displayMetrics.heightPixels / displayMetrics.density).toInt()

    val balloon = Balloon.Builder(this.context)
        .setLayout(R.layout.home_view_highlight_overlay_background)
        .setHeight(heightInDp)
        .setWidthRatio(1f)
        .setIsVisibleArrow(false)
        .setOverlayColorResource(R.color.home_tooltip_overlay)
        .setOverlayShape(BalloonOverlayCircle(this.overlayHighlightRadius))
        .setIsVisibleOverlay(true)
        .setDismissWhenClicked(true)
        .setBalloonAnimation(BalloonAnimation.FADE)
        .setBackgroundColor(Color.TRANSPARENT)
        .build()

    this.showAlignStart(balloon)
    // Only an attached view can later detach, so otherwise the balloon is dismissed right after it
    // is shown.
    if (this.isAttachedToWindow) {
        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                this@applyViewHighlightOverlay.removeOnAttachStateChangeListener(this)
                balloon.dismiss()
            }
        })
    } else {
        balloon.dismiss()
    }
}

/**
 * Half the view's diagonal, so the circle reaches its corners; a 300 by 400 view gives 500 / 2 =
 * 250.
 */
private val View.overlayHighlightRadius: Float
    get() = hypot(width.toDouble(), height.toDouble()).toFloat() / 2
