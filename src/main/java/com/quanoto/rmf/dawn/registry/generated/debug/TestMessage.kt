package com.quanoto.rmf.dawn.registry.generated.debug

import datamodel.DataPoint3

/**
 * Implementing DataPoint3 means the value is boxed whenever it is handled as that interface.
 */
@JvmInline
value class TestMessage(val message: String) : DataPoint3 {
    companion object
}
