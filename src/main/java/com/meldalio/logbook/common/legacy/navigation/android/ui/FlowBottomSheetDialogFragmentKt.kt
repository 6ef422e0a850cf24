/*
 * Creates FlowBottomSheetDialogFragment subclasses with the flow and callbacks UUIDs, and
 * optionally a flowRes id, stored under the keys onViewCreated reads back.
 */
@file:JvmName("FlowBottomSheetDialogFragmentKt")

package com.meldalio.logbook.common.legacy.navigation.android.ui

import android.os.Bundle
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

fun <View : FlowBottomSheetDialogFragment> KClass<View>.newInstance(
    flowUuid: UUID,
    callbacksUuid: UUID,
): View {
    val args = Bundle().also {
        it.putSerializable(FlowBottomSheetDialogFragment.EXTRA_ASSIGNED_FLOW_UUID, flowUuid)
        it.putSerializable(FlowBottomSheetDialogFragment.EXTRA_ASSIGNED_CALLBACKS_UUID, callbacksUuid)
    }
    // createInstance needs a constructor with no parameters or only optional ones, otherwise it
    // throws IllegalArgumentException.
    val fragment = createInstance() as FlowBottomSheetDialogFragment
    fragment.arguments = args
    @Suppress("UNCHECKED_CAST")
    return fragment as View
}

fun <View : FlowBottomSheetDialogFragment> KClass<View>.newInstance(
    flowUuid: UUID,
    callbacksUuid: UUID,
    flowResUuid: String,
): View {
    // arguments is non-null here because the two-UUID overload always assigns a bundle.
    return newInstance<View>(flowUuid, callbacksUuid).apply {
        arguments?.putString(FlowBottomSheetDialogFragment.EXTRA_ASSIGNED_FLOWRES_ID, flowResUuid)
    }
}
