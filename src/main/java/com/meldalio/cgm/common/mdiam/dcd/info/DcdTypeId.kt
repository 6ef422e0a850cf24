package com.meldalio.cgm.common.mdiam.dcd.info

import kotlin.jvm.JvmInline

/**
 * ID of the DCD type.
 */
@JvmInline
value class DcdTypeId(val typeId: UShort)
