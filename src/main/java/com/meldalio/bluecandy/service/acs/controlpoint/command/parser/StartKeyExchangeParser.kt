/*
 * Reads and writes a StartKeyExchange request as a key id followed by two one-byte codes: the
 * confirmation method, then the confirmation action. Both read and write run verifyAction, so a
 * method and action pair that the rule forbids fails when decoding and when encoding. When
 * encoding, the check runs before any byte is written.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationAction
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationMethod

class StartKeyExchangeParser : Parser<Request.StartKeyExchange> {

    /**
     * Only the two listed methods are constrained. With either one, the action must be PROHIBITED
     * or check throws IllegalStateException, and every other method accepts any action.
     */
    private fun verifyAction(
        selectedConfirmationMethod: ConfirmationMethod,
        selectedConfirmationAction: ConfirmationAction,
    ) {
        val method = selectedConfirmationMethod
        if (method in listOf(
                ConfirmationMethod.NO_CONFIRMATION_OOB_METHOD_USED,
                ConfirmationMethod.CONFIRMATION_STATIC_OOB_NUMBER_USED,
            )
        ) {
            val requiresAction = ConfirmationAction.PROHIBITED
            check(selectedConfirmationAction == requiresAction) {
                "$method requires a confirmation $requiresAction."
            }
        }
    }

    override fun read(dataReader: DataReaderLittleEndian): Request.StartKeyExchange {
        val keyId = dataReader.readKeyId()
        // single throws if no enum entry has this code, or if more than one does, so an unknown
        // method byte makes read fail rather than fall back to a default.
        val selectedConfirmMethod = dataReader.readUInt8()
            .let { ub ->
                ConfirmationMethod.values().single {
                    it.value == ub
                }
            }
        // The action byte is mapped the same way and fails the same way on an unknown code.
        val selectedConfirmAction = dataReader.readUInt8()
            .let { ub ->
                ConfirmationAction.values().single {
                    it.value == ub
                }
            }
        // The check runs only after both codes are decoded, because the rule depends on the pair,
        // not on either value alone.
        verifyAction(selectedConfirmMethod, selectedConfirmAction)
        return Request.StartKeyExchange(
            keyId = keyId,
            selectedConfirmMethod = selectedConfirmMethod,
            selectedConfirmAction = selectedConfirmAction,
        )
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Request.StartKeyExchange) {
        // Because the check comes first, an invalid request throws before the writer receives
        // anything, so no partial command is written.
        verifyAction(command.selectedConfirmMethod, command.selectedConfirmAction)
        dataWriter.write(command.keyId)
        dataWriter.writeUInt8(command.selectedConfirmMethod.value)
        dataWriter.writeUInt8(command.selectedConfirmAction.value)
    }
}
