package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverter
import app.ui.icons.d_2
import my.f2_2

internal interface ProtocolOperations {
    fun getAcsState(): f2_2<*>
    /**
     * The type parameter T ties the returned converter to the given class token, so callers need
     * no cast.
     */
    fun <T> getConverterForClass(cls: d_2<T>): DataConverter<T>
}
