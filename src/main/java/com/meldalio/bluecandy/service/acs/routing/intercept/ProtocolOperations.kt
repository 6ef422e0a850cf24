package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.service.acs.state.AcsState
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow

/**
 * What the interceptor needs from the ACS protocol: its state, whether security is established,
 * and its data converters.
 */
interface ProtocolOperations {
    val acsState: StateFlow<Result<AcsState>>

    val securityEstablished: StateFlow<Boolean?>

    /**
     * The type parameter T ties the returned converter to the given class token, so callers need
     * no cast.
     */
    fun <T : Any> getConverterForClass(clazz: KClass<*>): DataConverter<T>
}
