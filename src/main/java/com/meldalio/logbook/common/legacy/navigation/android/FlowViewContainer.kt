/*
 * Host driven by AndroidRouter. Each present method shows one kind of flow view, identified by
 * view id, callbacks UUID and resource id, and updateToolbar is called after every router state
 * change.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import java.util.UUID

interface FlowViewContainer {

    fun presentView(viewId: String, callbacksId: UUID, flowResId: String, animationResources: AnimationResources)

    fun presentInfoView(viewId: String, callbacksId: UUID, flowResId: String)

    fun presentModalView(viewId: String, callbacksId: UUID, flowResId: String)

    fun presentSlideInView(viewId: String, callbacksId: UUID, flowResId: String)

    fun presentMessageView(callbacksId: UUID, flowResId: String, animationResources: AnimationResources)

    fun updateToolbar()
}
