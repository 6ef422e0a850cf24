/*
 * Merges error flows from many sources into one shared stream. Each added flow is collected in its
 * own coroutine on the given scope. Every error is logged as a non-fatal crash, annotated, tagged
 * and then emitted to subscribers.
 */
package com.meldalio.bluecandy.core.errors

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@InternalBluecandyApi
class ErrorCollector(
    private val scope: CoroutineScope,
    private val tag: String,
    private val annotateErrorInfo: ErrorInfo.() -> Unit = {},
) {

    // The flow has no replay and no buffer. An error emitted while nobody subscribes is dropped,
    // and with subscribers each emit suspends until they all receive it.
    private val _errors = MutableSharedFlow<ErrorInfo>()

    fun add(flow: Flow<ErrorInfo>) {
        scope.launch {
            flow
                .map { errorInfo ->
                    Log.setValue("ErrorCollectorTag", tag)
                    Log.logNonFatalCrash(errorInfo.throwable)
                    annotateErrorInfo(errorInfo)
                    errorInfo.append(tag)
                    errorInfo
                }
                .also {
                    _errors.emitAll(it)
                }
        }
    }

    fun getErrors(): Flow<ErrorInfo> = _errors.asSharedFlow()
}
