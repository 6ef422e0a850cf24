/*
 * Inline wrapper that gives an instance-id string its own type.
 */
package com.meldalio.cgm.common.mdiam.data

@JvmInline
value class DcdInstanceId(val instanceId: String)
