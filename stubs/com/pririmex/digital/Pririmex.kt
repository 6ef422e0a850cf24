// Stand-in for the survey SDK's entry point (the vendored SDK under com.pririmex.digital is in the tree only in
// part; its core classes are in no file and the SDK is served by no registry here). There is no survey service
// to reach: initialization completes at once, every intercept evaluates to an error result (never passed), and
// displaying an intercept shows nothing.
package com.pririmex.digital

import android.content.Context

class Pririmex private constructor() {

    var properties: Properties = Properties.instance(null)

    fun initializeProject(
        brandId: String,
        projectId: String,
        context: Context,
        callback: (Map<String, Boolean>) -> Unit,
    ) {
        callback(emptyMap())
    }

    fun evaluateIntercept(interceptId: String, callback: (TargetingResult) -> Unit) {
        callback(
            TargetingResult(
                TargetingResultStatus.error,
                null,
                IllegalStateException("survey service not available"),
                interceptId,
            )
        )
    }

    fun displayIntercept(context: Context, interceptId: String) = Unit

    fun resetTimer() = Unit

    fun resetViewCounter() = Unit

    companion object {
        private val instance = Pririmex()

        @JvmStatic
        fun instance(): Pririmex = instance
    }
}
