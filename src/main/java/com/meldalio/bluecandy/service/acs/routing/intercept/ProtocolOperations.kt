package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import app.ui.icons.d_2
import kotlinx.coroutines.flow.StateFlow

internal interface ProtocolOperations {
    fun getAcsState(): StateFlow<*>
    /**
     * The type parameter T ties the returned converter to the given class token, so callers need
     * no cast.
     */
    fun <T> getConverterForClass(cls: d_2<T>): DataConverter<T>
}
