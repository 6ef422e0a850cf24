/*
 * Stores flow callbacks under returned UUIDs for later typed lookup and release.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import java.util.UUID

public interface FlowCallbackRegistry {

	public fun register(callback: FlowCallback): UUID

	public fun <TFlowCallback : FlowCallback> get(uuid: UUID): TFlowCallback

	public fun release(uuid: UUID)
}
