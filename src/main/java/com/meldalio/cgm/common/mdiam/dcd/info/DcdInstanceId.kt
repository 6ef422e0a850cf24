package com.meldalio.cgm.common.mdiam.dcd.info

import kotlin.jvm.JvmInline

/**
 * ID String of an instance of a DCD.
 */
@JvmInline
value class DcdInstanceId(val instanceId: String)
