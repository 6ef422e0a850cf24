package com.meldalio.logbook.common.ondeviceai.api

/** Generic inference runtime. */
interface ModelRuntime {
    /**
     * The default predictor calls this right after creation, before any run.
     */
    fun init()

    suspend fun run(input: ModelInput): ModelOutput

    fun close()

    /** Non-tensor model metadata exposed by the concrete runtime. */
    val metadata: Map<String, String>
}
