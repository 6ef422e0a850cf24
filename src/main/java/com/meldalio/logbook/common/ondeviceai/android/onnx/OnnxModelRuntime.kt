/*
 * Wraps a ModelSession that is created on demand behind the suspending ModelRuntime API. init()
 * must run before run() or metadata, which otherwise throw IllegalStateException. close() releases
 * the session and returns the runtime to the uninitialized state, so a later init() loads the
 * model again.
 */
package com.meldalio.logbook.common.ondeviceai.android.onnx

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.ondeviceai.api.ModelInput
import com.meldalio.logbook.common.ondeviceai.api.ModelOutput
import com.meldalio.logbook.common.ondeviceai.api.ModelRuntime
import kotlinx.coroutines.withContext

internal class OnnxModelRuntime(
    private val modelBytes: ByteArray,
    private val dispatcherProvider: DispatcherProvider,
    private val onnxAdapter: OnnxAdapter,
) : ModelRuntime {

    private var session: ModelSession? = null

    private fun requireSession(): ModelSession = checkNotNull(session) {
        "OnnxModelRuntime not initialized. Call init() first."
    }

    override fun init() {
        // Repeated init() calls keep the existing session instead of loading the model again.
        if (session != null) return
        session = onnxAdapter.createSession(modelBytes)
    }

    override fun close() {
        session?.close()
        session = null
    }

    /**
     * Blocking inference runs on the default dispatcher instead of the caller's context.
     */
    override suspend fun run(input: ModelInput): ModelOutput = withContext(dispatcherProvider.default) {
        requireSession().run(input)
    }

    override val metadata: Map<String, String>
        get() = requireSession().metadata
}
