/*
 * Converts each protected-resource response into a DataReader over its second component and emits
 * it downstream.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProtectedMapCollector(
    private val downstream: FlowCollector<DataReader>
) : FlowCollector<ProtectedResourceResponse> {

    override suspend fun emit(value: ProtectedResourceResponse) {
        // The first component, the handle, is dropped here.
        downstream.emit(DataReader(value.component2()))
    }
}
