/*
 * Creates FlowFragment subclasses with the flow and callbacks UUIDs, and optionally a flowRes id,
 * in the arguments bundle that onCreate reads.
 */
@file:JvmName("FlowFragmentKt")

package com.meldalio.logbook.common.legacy.navigation.android.ui

import android.os.Bundle
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

fun <View : FlowFragment> KClass<View>.newInstance(
    flowUuid: UUID,
    callbacksUuid: UUID,
): View {
    val args = Bundle().also {
        it.putSerializable(FlowFragment.EXTRA_ASSIGNED_FLOW_UUID, flowUuid)
        it.putSerializable(FlowFragment.EXTRA_ASSIGNED_CALLBACKS_UUID, callbacksUuid)
    }
    // createInstance requires a constructor with no parameters or only optional ones, otherwise it
    // throws IllegalArgumentException.
    val fragment = createInstance() as FlowFragment
    fragment.arguments = args
    @Suppress("UNCHECKED_CAST")
    return fragment as View
}

fun <View : FlowFragment> KClass<View>.newInstance(
    flowUuid: UUID,
    callbacksUuid: UUID,
    flowResUuid: String,
): View {
    val instance = newInstance<View>(flowUuid, callbacksUuid)
    // The first overload always sets arguments, so the safe call always stores the id.
    instance.arguments?.putString(FlowFragment.EXTRA_ASSIGNED_FLOWRES_ID, flowResUuid)
    return instance
}
