/*
 * Drives a compose-message screen. It either posts the typed text as a new coach message or, when
 * the user leaves, saves or deletes the draft through the coach service, then tells the navigator
 * how the screen finished. Both actions check and set isDoingWork before launching a coroutine, so
 * a call made while a request runs is ignored. A successful send sets messageSent, which makes a
 * later saveDraft skip the service. onCreate must run first, because every result path goes
 * through the lateinit navigator.
 */
package com.meldalio.logbook.feature.coaching

import com.meldalio.android.coaching.ProOutboundCoachService
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ComposeMessageViewModel(
    private val proOutboundCoachService: ProOutboundCoachService,
    private val viewModelScope: ViewModelScope,
) {

    private lateinit var navigator: ComposeMessageNavigator
    /**
     * Public so the UI can observe the busy state. Every success and failure callback sets it back
     * to false before navigating.
     */
    val isDoingWork: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var messageSent = false

    fun onCreate(navigator: ComposeMessageNavigator) {
        this.navigator = navigator
        // Reset on each creation, so a reused instance can save drafts again after an earlier
        // send.
        messageSent = false
    }

    fun saveDraft(text: String) {
        if (isDoingWork.value) return

        // After a successful send there is nothing to keep, so the else branch finishes at once
        // without touching the service.
        if (!messageSent) {
            isDoingWork.value = true

            viewModelScope.launch {
                runCatching {
                    // Blank text deletes the stored draft instead of saving an empty one. For
                    // example, "  " calls deleteDraft and then finishWithResultCancel(false); "hi"
                    // calls saveDraft and then finishWithResultCancel(true).
                    if (text.isNotBlank()) {
                        proOutboundCoachService.saveDraft(text)
                    } else {
                        proOutboundCoachService.deleteDraft()
                    }
                }.fold(
                    onSuccess = {
                        isDoingWork.value = false
                        navigator.finishWithResultCancel(text.isNotBlank())
                    },
                    onFailure = { error ->
                        isDoingWork.value = false
                        if (error !is NoConnectivityException) Log.logNonFatalCrash(error, error.message ?: "")
                        navigator.finisWithResultError()
                    },
                )
            }
        } else {
            // Reached only after sendMessage succeeded.
            navigator.finishWithResultCancel(false)
        }

    }

    fun sendMessage(text: String) {
        if (isDoingWork.value) return
        // Set before launching, so a second tap that arrives before the coroutine starts is
        // already rejected by the guard above.
        isDoingWork.value = true

        viewModelScope.launch {
            runCatching {
                // The service creates the message object; only its content is filled here before
                // posting.
                val newMessage = proOutboundCoachService.newMessage()
                newMessage.content = text
                proOutboundCoachService.postMessage(newMessage)
            }.fold(
                onSuccess = {
                    isDoingWork.value = false
                    messageSent = true
                    Log.i("ComposeMessageViewModel", "sendMessage finished")
                    navigator.finishWithResultOk()
                },
                onFailure = { error ->
                    messageSent = false
                    isDoingWork.value = false
                    if (error !is NoConnectivityException) Log.logNonFatalCrash(error, error.message ?: "")
                    navigator.finisWithResultError()
                },
            )
        }
    }
}
