/*
 * Re-requests the set-password email for the email address and rocheId held in the flow's shared
 * result object. Inputs allow one request at a time. Each request sets a loading flag, publishes
 * its Result, clears the flag and then reports any failure to the flow callback. Outputs expose
 * the loading state, the results and an info message built from the address.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkService
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RdcpResendEmailViewModel(
    private val rdcpLinkService: RdcpLinkService,
    private val resourceProvider: ResourceProvider,
    private val viewModelScope: ViewModelScope,
    flowCache: FlowCache,
) : FlowViewModel(flowCache), RdcpResendEmailViewModelType {

    /**
     * Lazy, so the flow cache is read on first use, not at construction.
     */
    private val rdcpFlowRes: RdcpLinkFlowRes by lazy { getDefaultFlowRes(RdcpLinkFlowRes::class) }
    /**
     * The cast is deferred until the first failure, so a callback of the wrong type throws only
     * then.
     */
    private val callback: RdcpResendEmailCallback by lazy { flowCallback as RdcpResendEmailCallback }

    private val mutableLoading = MutableStateFlow(false)
    /**
     * With 64 extra buffer slots, tryEmit does not drop a result for a slow collector. Results
     * emitted while nobody collects are lost, because there is no replay.
     */
    private val _resendEmailResult = MutableSharedFlow<Result<Unit>>(extraBufferCapacity = 64)

    override val inputs = object : RdcpResendEmailInputs {
        private var resendEmailJob: Job? = null

        override fun resendEmail() {
            // Taps during a running request are ignored. A finished or cancelled job lets a new
            // request start.
            if (resendEmailJob?.isActive == true) {
                return
            }

            // These checks throw before any coroutine starts if the flow result lacks either
            // value.
            val emailAddress = requireNotNull(rdcpFlowRes.emailAddress)
            val rocheId = requireNotNull(rdcpFlowRes.rocheId)
            resendEmailJob = viewModelScope.launch {
                mutableLoading.value = true

                val result = rdcpLinkService.requestSetPasswordEmail(emailAddress, rocheId)
                _resendEmailResult.tryEmit(result)

                mutableLoading.value = false

                result.exceptionOrNull()?.let {
                    // Connectivity failures skip crash logging but still reach onError.
                    if (it !is NoConnectivityException) {
                        Log.logNonFatalCrash(it)
                    }
                    callback.onError()
                }
            }
        }
    }

    override val outputs = object : RdcpResendEmailOutputs {
        override val loading = mutableLoading.asStateFlow()

        override val resendEmailResult = _resendEmailResult.asSharedFlow()

        // A cold flow, so each collector formats the string again.
        override val infoMessage = flow {
            val emailAddress = rdcpFlowRes.emailAddress
            val infoMessage = resourceProvider.getString(R.string.rdcp_set_password_text_format)
                .format(emailAddress)
            emit(infoMessage)
        }
    }
}
