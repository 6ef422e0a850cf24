/*
 * Declares the navigation operations: setting the title from text or an Int, setting up the up and
 * back actions, and presenting views in five styles. Each present call takes a callbacks UUID and
 * a flowResId.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import kotlin.jvm.functions.Function0
import java.util.UUID

public interface Router {

    public enum class Icon {

        BACK,
        CLOSE
    }

    public fun setTitle(title: String)

    public fun setTitle(title: Int)

    public fun setUpAndBackAction(
        icon: Icon,
        upIntent: (() -> Unit)?,
        backIntent: (() -> Unit)?
    )

    /**
     * Variant of the overload above with one nullable action instead of separate up and back
     * callbacks.
     */
    public fun setUpAndBackAction(
        icon: Icon,
        action: (() -> Unit)?
    )

    public fun setBackAction(action: (() -> Unit)?)

    public fun hideUpAction()

    /**
     * The only present call without a viewId, and its animationType defaults to NONE.
     */
    public fun presentMessageView(
        callbacksId: UUID,
        flowResId: String,
        animationType: AnimationType = AnimationType.NONE
    )

    /**
     * Besides presentMessageView, this is the only present call that takes an animation type.
     */
    public fun presentView(
        viewId: String,
        callbacksId: UUID,
        flowResId: String,
        animationType: AnimationType = AnimationType.NONE
    )

    public fun presentInfoView(
        viewId: String,
        callbacksId: UUID,
        flowResId: String
    )

    public fun presentModalView(
        viewId: String,
        callbacksId: UUID,
        flowResId: String
    )

    public fun presentSlideInView(
        viewId: String,
        callbacksId: UUID,
        flowResId: String
    )
}
