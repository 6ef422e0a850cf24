/*
 * Answers control point commands on the server side of the reconnection configuration service.
 * getResponseFrom first lets the application callback vet each command, and any non-success code
 * is returned at once together with the invalid settings it reported. Otherwise the command is
 * matched and answered either from the fixed min and max limits in config or from the memory. That
 * memory is read through callbacks.getMemory and written through callbacks.persistMemory on each
 * assignment, so every state change is handed back to the application as soon as it is made.
 * Commands that match no branch get NOT_SUPPORTED.
 */
package com.meldalio.bluecandy.service.rcs.server

import com.meldalio.bluecandy.service.rcs.rccp.ClientParameterIndication
import com.meldalio.bluecandy.service.rcs.rccp.Command
import com.meldalio.bluecandy.service.rcs.rccp.CommunicationParameter
import com.meldalio.bluecandy.service.rcs.rccp.Request
import com.meldalio.bluecandy.service.rcs.rccp.Response
import com.meldalio.bluecandy.service.rcs.rccp.ResponseCode
import com.meldalio.bluecandy.service.rcs.settings.RcSettings
import com.meldalio.bluecandy.service.rcs.settings.Setting

/**
 * Keeps no state of its own: config supplies the fixed limits, and callbacks supply both the
 * vetting step and the storage behind memory.
 */
class RcControlPointServerExtension(
    private val config: ReconnectionConfigurationServerApplication.Config,
    private val callbacks: ReconnectionConfigurationServerApplication.Callbacks,
    private val rcsScope: ReconnectionConfigurationServerApplication.RcsScope,
) {

    /**
     * Nothing is cached here. Each read calls getMemory and each assignment calls persistMemory,
     * so memory = memory.copy(...) reads the stored value and then persists the whole copied
     * object once.
     */
    private var memory: ReconnectionConfigurationServerApplication.Memory
        get() = callbacks.getMemory()
        set(value) = callbacks.persistMemory(value)

    /**
     * Every command yields a response, and a failure is encoded in the response code rather than
     * thrown. Suspension happens only inside the callback.
     */
    internal suspend fun getResponseFrom(command: Command): Response {
        // The second part of the pair is used only on rejection, where it becomes
        // invalidParameters.
        val (responseCode, rcSettings) = callbacks.onRccpRequest(rcsScope, command)

        // Returning here means a rejected command never reaches the branches below, so memory
        // stays unchanged.
        if (responseCode != ResponseCode.SUCCESS) {
            return Response.ProcedureResponse(
                requestOpCode = command.opCode,
                responseCode = responseCode,
                invalidParameters = rcSettings,
            )
        }

        return when (command) {
            // Adds READY_FOR_DISCONNECT to the current settings and keeps every other setting as
            // it is.
            Request.EnableDisconnect -> {
                memory = memory.copy(
                    settings = RcSettings(memory.settings.settings + Setting.READY_FOR_DISCONNECT),
                )

                Response.ProcedureResponse(command.opCode, ResponseCode.SUCCESS)
            }

            // Read-only: the stored parameter set is wrapped in a client parameter indication.
            Request.GetCommunicationParameter -> {
                Response.ClientParameterIndicationResponse(
                    clientParameterIndication = ClientParameterIndication(memory.communicationParameterSet),
                )
            }

            is Request.ProposeSettings -> {
                // The proposed set replaces the stored one as given. No comparison with config's
                // min or max sets is made in this method.
                memory = memory.copy(
                    communicationParameterSet = command.communicationParameterSet,
                )

                Response.ProcedureResponse(command.opCode, ResponseCode.SUCCESS)
            }

            is Request.ActivateStoredSettings -> when (command.parameterSetSelect) {
                // Succeeds without touching memory, because the one stored set is already the
                // active one. Any other selector, such as 2, gets INVALID_OPERAND.
                1.toUByte() -> { // only 1 set is supported
                    Response.ProcedureResponse(command.opCode, ResponseCode.SUCCESS)
                }

                else -> {
                    Response.ProcedureResponse(command.opCode, ResponseCode.INVALID_OPERAND)
                }
            }

            // Returns the fixed upper limits from config, tagged with the request's opcode.
            Request.GetMaxValues -> {
                Response.CommunicationParameterResponse(
                    communicationParameter = CommunicationParameter(
                        requestOpCode = command.opCode,
                        communicationParameterSet = config.maxCommunicationParameterSet,
                    ),
                )
            }

            Request.GetMinValues -> {
                Response.CommunicationParameterResponse(
                    communicationParameter = CommunicationParameter(
                        requestOpCode = command.opCode,
                        communicationParameterSet = config.minCommunicationParameterSet,
                    ),
                )
            }

            is Request.GetStoredValues -> when (command.parameterSetSelect) {
                // Selector 1 returns the stored parameter set. Any other value, such as 0, falls
                // to INVALID_OPERAND.
                1.toUByte() -> { // only 1 set is supported
                    Response.CommunicationParameterResponse(
                        communicationParameter = CommunicationParameter(
                            requestOpCode = command.opCode,
                            communicationParameterSet = memory.communicationParameterSet,
                        ),
                    )
                }

                else -> {
                    Response.ProcedureResponse(command.opCode, ResponseCode.INVALID_OPERAND)
                }
            }

            is Request.SetFilterAcceptListTimer -> {
                // Replaces only the timer seconds and keeps the remaining fields of the stored
                // timer parameter.
                memory = memory.copy(
                    filterAcceptListTimerParameter = memory.filterAcceptListTimerParameter.copy(
                        filterAcceptListTimerSeconds = command.filterAcceptListTimerSec,
                    ),
                )

                Response.ProcedureResponse(command.opCode, ResponseCode.SUCCESS)
            }

            // Read-only: returns the whole stored timer parameter, including the seconds set
            // above.
            Request.GetFilterAcceptListTimer -> {
                Response.FilterAcceptListTimerResponse(
                    filterAcceptListTimerParameter = memory.filterAcceptListTimerParameter,
                )
            }

            is Request.SetAdvertisementConfiguration -> {
                val settings = memory.settings.settings

                // The two advertisement mode bits encode the configuration value
                val newSettings = when (command.configuration) {
                    // Bit 0 of the value maps to ADVERTISEMENT_MODE_0 and bit 1 to
                    // ADVERTISEMENT_MODE_1. For example, 2 clears MODE_0 and sets MODE_1, while 3
                    // sets both.
                    0.toUByte() -> RcSettings(settings - Setting.ADVERTISEMENT_MODE_0 - Setting.ADVERTISEMENT_MODE_1)
                    1.toUByte() -> RcSettings(settings + Setting.ADVERTISEMENT_MODE_0 - Setting.ADVERTISEMENT_MODE_1)
                    2.toUByte() -> RcSettings(settings - Setting.ADVERTISEMENT_MODE_0 + Setting.ADVERTISEMENT_MODE_1)
                    3.toUByte() -> RcSettings(settings + Setting.ADVERTISEMENT_MODE_0 + Setting.ADVERTISEMENT_MODE_1)
                    else -> null
                }

                // Values above 3 produce null here, leaving memory untouched and answering
                // INVALID_OPERAND.
                if (newSettings != null) {
                    memory = memory.copy(settings = newSettings)

                    Response.ProcedureResponse(command.opCode, ResponseCode.SUCCESS)
                } else {
                    Response.ProcedureResponse(command.opCode, ResponseCode.INVALID_OPERAND)
                }
            }

            is Request.UpgradeToLescOnly -> {
                // When configuration is true, LESC_ONLY is added, and when false it is removed.
                // All other settings are kept either way.
                memory = memory.copy(
                    settings = RcSettings(
                        if (command.configuration) {
                            memory.settings.settings + Setting.LESC_ONLY
                        } else {
                            memory.settings.settings - Setting.LESC_ONLY
                        },
                    ),
                )

                Response.ProcedureResponse(command.opCode, ResponseCode.SUCCESS)
            }

            is Request.SwitchOobPairing -> {
                // Same add-or-remove toggle as above, applied to USE_OOB_PAIRING.
                memory = memory.copy(
                    settings = RcSettings(
                        if (command.configuration) {
                            memory.settings.settings + Setting.USE_OOB_PAIRING
                        } else {
                            memory.settings.settings - Setting.USE_OOB_PAIRING
                        },
                    ),
                )

                Response.ProcedureResponse(command.opCode, ResponseCode.SUCCESS)
            }

            is Request.LimitedAccess -> {
                // Same add-or-remove toggle as above, applied to LIMITED_ACCESS.
                memory = memory.copy(
                    settings = RcSettings(
                        if (command.configuration) {
                            memory.settings.settings + Setting.LIMITED_ACCESS
                        } else {
                            memory.settings.settings - Setting.LIMITED_ACCESS
                        },
                    ),
                )

                Response.ProcedureResponse(command.opCode, ResponseCode.SUCCESS)
            }

            else -> Response.ProcedureResponse(command.opCode, ResponseCode.NOT_SUPPORTED)
        }
    }
}
