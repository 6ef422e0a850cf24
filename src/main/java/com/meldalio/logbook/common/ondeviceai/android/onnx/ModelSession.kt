/*
 * Abstracts one loaded model: it runs input to output, exposes string metadata and releases
 * resources on close.
 */
package com.meldalio.logbook.common.ondeviceai.android.onnx

import com.meldalio.logbook.common.ondeviceai.api.ModelInput
import com.meldalio.logbook.common.ondeviceai.api.ModelOutput

internal interface ModelSession {
    fun run(input: ModelInput): ModelOutput

    val metadata: Map<String, String>

    fun close()
}
