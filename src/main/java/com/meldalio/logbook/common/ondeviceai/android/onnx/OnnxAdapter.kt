/*
 * Loads a model from bytes into an ONNX Runtime session and wraps it as a ModelSession.
 * createSession reads the model's custom metadata and checks the minimum runtime version the model
 * declares. If that check fails, it closes the session and then throws. The wrapper keeps the
 * environment so it can build input tensors, and it releases each per-call input tensor and result
 * in finally blocks.
 */
package com.meldalio.logbook.common.ondeviceai.android.onnx

import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import com.meldalio.logbook.common.ondeviceai.api.ModelInput
import com.meldalio.logbook.common.ondeviceai.api.ModelOutput

internal class OnnxAdapter {
    fun createSession(modelBytes: ByteArray): ModelSession {
        val environment = OrtEnvironment.getEnvironment()
        val session = environment.createSession(modelBytes, OrtSession.SessionOptions())
        val metadata = session.metadata.customMetadata
        // Validate before building OnnxModelSession so it never leaks.
        validateOnnxRuntimeVersion(metadata, environment.version).onFailure {
            session.close()
        }.getOrThrow()
        return OnnxModelSession(environment, session, metadata)
    }

    class OnnxModelSession(
        private val environment: OrtEnvironment,
        private val session: OrtSession,
        override val metadata: Map<String, String>,
    ) : ModelSession {

        override fun run(input: ModelInput): ModelOutput {
            // Only the first name in inputNames receives the tensor.
            val inputName = session.inputNames.first()
            val onnxInput = OnnxUtil.createTensor(environment, input)
            try {
                val pred = session.run(mapOf(inputName to onnxInput))
                try {
                    return OnnxUtil.parseOnnxResult(pred)
                } finally {
                    pred.close()
                }
            } finally {
                onnxInput.close()
            }
        }

        /**
         * Only the session is closed; the environment from getEnvironment is shared and stays
         * open.
         */
        override fun close() {
            session.close()
        }
    }
}
