package com.quanoto.rmf.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Implementing DataPointValue means the value is boxed whenever it is handled as that interface.
 */
@JvmInline
value class TestMessage(val message: String) : DataPointValue {
    companion object
}
