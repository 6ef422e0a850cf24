/*
 * Sends the set-password email again for the account-linking flow and exposes the loading state,
 * each request's result and an info message to the UI. resendEmail reads the email address and
 * rocheId from the flow's cached resource and runs one request at a time. It publishes the result,
 * clears loading, then reports any failure to the flow callback.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkService
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.meldalio.logbook.common.strings.R as StringsR

class RdcpResendEmailViewModel @Inject constructor(
    private val rdcpLinkService: RdcpLinkService,
    private val resourceProvider: ResourceProvider,
    private val viewModelScope: ViewModelScope,
    flowCache: FlowCache,
) : FlowViewModel(flowCache), RdcpResendEmailViewModelType {

    private val rdcpFlowRes by lazy { getDefaultFlowRes(RdcpLinkFlowRes::class) }
    /**
     * The cast runs on first use and throws if the flow's callback is not an
     * RdcpResendEmailCallback.
     */
    private val callback by lazy { flowCallback as RdcpResendEmailCallback }
    private val mutableLoading = MutableStateFlow<Boolean>(false)
    /**
     * With no replay, a result emitted while nobody collects is lost; the 64-slot buffer lets
     * tryEmit pass results to slow collectors without suspending.
     */
    private val _resendEmailResult = MutableSharedFlow<Result<Unit>>(extraBufferCapacity = 64)

    override val inputs = object : RdcpResendEmailInputs {

        private var resendEmailJob: Job? = null

        override fun resendEmail() {
            // A second tap while a request is running is ignored, so each run sends one request
            // and emits one result.
            if (resendEmailJob?.isActive == true) return

            // Both values must be set before this call; if either is null it throws here, before
            // loading turns on.
            val emailAddress = requireNotNull(rdcpFlowRes.emailAddress)
            val rocheId = requireNotNull(rdcpFlowRes.rocheId)

            resendEmailJob = viewModelScope.launch {
                mutableLoading.value = true

                val result = rdcpLinkService.requestSetPasswordEmail(
                    emailAddress,
                    rocheId
                )

                // The result is emitted before loading is cleared, so collectors get the outcome
                // while loading is still true.
                _resendEmailResult.tryEmit(result)
                mutableLoading.value = false

                // Connectivity failures skip crash logging, but every failure still reaches
                // callback.onError.
                result.exceptionOrNull()?.let { throwable ->
                    if (throwable !is NoConnectivityException) {
                        Log.logNonFatalCrash(throwable)
                    }
                    callback.onError()
                }
            }
        }
    }

    override val outputs = object : RdcpResendEmailOutputs {
        override val loading = mutableLoading.asStateFlow()
        override val resendEmailResult = _resendEmailResult.asSharedFlow()
        // Cold flow: each collector gets one string, formatted with the email address read at
        // collection time.
        override val infoMessage = flow {
            emit(
                String.format(
                    resourceProvider.getString(StringsR.string.rdcp_set_password_text_format),
                    rdcpFlowRes.emailAddress
                )
            )
        }
    }
}
