/*
 * Declares how the connection step is put on screen. The caller passes the view id, flow metadata,
 * callback, title and animation. An optional ViewOptions block runs with ViewOptions as receiver
 * and does nothing by default.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions

interface ConfidenceConnectionViewPresenter {

    fun present(
        viewId: String,
        instanceId: FlowViewMeta,
        callback: FlowCallback,
        title: String,
        animationType: AnimationType,
        transition: ViewOptions.() -> Unit = {}
    )
}
