package com.meldalio.logbook.common.ondeviceai.api

/** Tensor element types supported by the generic on-device AI API. */
enum class TensorElementType {
    /**
     * The only element type, so every Bytes input declares UINT8.
     */
    UINT8
}
