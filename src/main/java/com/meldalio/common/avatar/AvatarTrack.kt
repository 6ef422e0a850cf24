/*
 * Reports avatar clicks and captures by passing fixed event names to the inherited track method.
 */
package com.meldalio.common.avatar

import com.meldalio.monitoring.track.BaseTrack

object AvatarTrack : BaseTrack() {

    @JvmStatic
    fun clicked() {
        track("Avatar icon clicked")
    }

    @JvmStatic
    fun taken() {
        track("Avatar image taken")
    }
}
