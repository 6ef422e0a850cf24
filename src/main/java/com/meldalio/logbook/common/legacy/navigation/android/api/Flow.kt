/*
 * A navigation flow, keyed by UUID, started on a router with an optional entry point and callback.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import java.util.UUID

public interface Flow {
	public val uuid: UUID
	public val flowContext: FlowContext

	public fun start(
			router: Router,
			point: FlowEntryPoint? = null,
			callback: (() -> Unit)?,
	)
}
