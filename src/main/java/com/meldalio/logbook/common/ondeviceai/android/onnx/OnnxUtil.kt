/*
 * Converts between the app's ModelInput and ModelOutput types and ONNX Runtime tensors.
 * createTensor builds an OnnxTensor from either a raw byte buffer with its element type or a
 * string array, passing the input's shape as longs. parseOnnxResult accepts only a first output
 * that is a float tensor with batch size 1, and it returns that tensor's first row as a list.
 */
package com.meldalio.logbook.common.ondeviceai.android.onnx

import ai.onnxruntime.OnnxJavaType
import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import ai.onnxruntime.TensorInfo
import com.meldalio.logbook.common.ondeviceai.api.ModelInput
import com.meldalio.logbook.common.ondeviceai.api.ModelOutput
import com.meldalio.logbook.common.ondeviceai.api.TensorElementType

internal object OnnxUtil {
    private fun List<Int>.toLongArray() = LongArray(size) { get(it).toLong() }

    /**
     * Only UINT8 is mapped, and because the when is used as an expression it must be exhaustive,
     * so any new TensorElementType value needs a branch here.
     */
    private fun TensorElementType.toOnnxJavaType() = when (this) {
        TensorElementType.UINT8 -> OnnxJavaType.UINT8
    }

    fun createTensor(environment: OrtEnvironment, input: ModelInput): OnnxTensor {
        return when (input) {
            is ModelInput.Bytes -> OnnxTensor.createTensor(
                environment,
                input.buffer,
                input.shape.toLongArray(),
                input.elementType.toOnnxJavaType(),
            )

            is ModelInput.Strings -> {
                OnnxTensor.createTensor(
                    environment,
                    input.values.toTypedArray(),
                    input.shape.toLongArray(),
                )
            }
        }
    }

    fun parseOnnxResult(onnxResult: OrtSession.Result): ModelOutput {
        val resultTensor = onnxResult[0]
        require(resultTensor.info is TensorInfo) {
            "Result type not supported: ${resultTensor.info.javaClass}. Only tensors supported."
        }
        val resultInfo = resultTensor.info as TensorInfo

        // For example, shape [1, 384] passes, while [2, 384] or an empty scalar shape fails with
        // IllegalArgumentException.
        require(resultInfo.shape.firstOrNull() == 1L) {
            "Only results with batch size 1 are supported."
        }
        check(resultInfo.onnxType == TensorInfo.OnnxTensorType.ONNX_TENSOR_ELEMENT_DATA_TYPE_FLOAT) {
            "Unsupported result type: ${resultInfo.onnxType}"
        }

        val tensorValue = resultTensor.value as Array<*>
        // Casting row 0 to FloatArray expects a two-dimensional [1, N] result; a deeper shape
        // throws ClassCastException.
        val embedding = tensorValue[0] as FloatArray
        return ModelOutput(embedding.toList())
    }
}
