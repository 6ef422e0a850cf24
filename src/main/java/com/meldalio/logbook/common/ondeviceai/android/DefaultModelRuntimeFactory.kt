/*
 * Builds ONNX-backed model runtimes, giving each new runtime the dispatcher provider and ONNX
 * adapter this factory holds. The returned runtime has no session yet, so callers must call init()
 * before running it.
 */
package com.meldalio.logbook.common.ondeviceai.android

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.ondeviceai.android.onnx.OnnxAdapter
import com.meldalio.logbook.common.ondeviceai.android.onnx.OnnxModelRuntime
import com.meldalio.logbook.common.ondeviceai.api.ModelRuntime
import com.meldalio.logbook.common.ondeviceai.api.ModelRuntimeFactory

internal class DefaultModelRuntimeFactory(
    private val dispatcherProvider: DispatcherProvider,
    private val onnxAdapter: OnnxAdapter,
) : ModelRuntimeFactory {
    override fun createOnnxModelRuntime(modelBytes: ByteArray): ModelRuntime {
        return OnnxModelRuntime(
            modelBytes = modelBytes,
            dispatcherProvider = dispatcherProvider,
            onnxAdapter = onnxAdapter,
        )
    }
}
