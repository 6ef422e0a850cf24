/*
 * Declares a factory contract that builds a ModelRuntime from an in-memory ONNX model.
 */
package com.meldalio.logbook.common.ondeviceai.api

interface ModelRuntimeFactory {
    /**
     * Takes the whole serialized model as bytes rather than a file path.
     */
    fun createOnnxModelRuntime(modelBytes: ByteArray): ModelRuntime
}
