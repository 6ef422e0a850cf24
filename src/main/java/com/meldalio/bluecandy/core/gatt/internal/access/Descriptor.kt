/*
 * Gives descriptor access over a GATT connection: read and write each build an action through the
 * subclass factory methods, enqueue it on the shared gattConnection, then suspend until that
 * action finishes. Action cancellations are turned into the API's exceptions.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.core.gatt.internal.actions.Action
import com.meldalio.bluecandy.core.gatt.internal.actions.CancelledException
import com.meldalio.bluecandy.core.gatt.internal.actions.DisconnectCancelledException
import com.meldalio.bluecandy.core.gatt.internal.actions.ResultAction
import kotlinx.coroutines.CancellationException

@InternalBluecandyApi
abstract class Descriptor(
    val gattConnection: GattConnection
) : com.meldalio.bluecandy.api.gatt.access.Descriptor {

    // Maps action cancellations to the exceptions exposed by the API.
    private suspend fun <T> convertCancellationException(block: suspend () -> T): T {
        try {
            return block.invoke()
        } catch (e: DisconnectCancelledException) {
            // This clause is checked before the general CancelledException clause, so a disconnect
            // reaches callers as UnexpectedDisconnectException, with the action's exception as
            // cause.
            throw UnexpectedDisconnectException("Action cancelled due to disconnect", e)
        } catch (e: CancelledException) {
            // Any other action cancellation is rethrown as a coroutine CancellationException,
            // keeping its message and cause.
            throw CancellationException(e.message, e)
        }
    }

    override suspend fun read(): DataReader {
        val action = createReadAction()

        gattConnection.enqueueAction(action)

        // Only the wait is wrapped, so exceptions from enqueueAction reach the caller unconverted.
        return convertCancellationException { action.awaitResult() }
    }

    override suspend fun write(writer: DataWriter) {
        val action = createWriteAction(writer)

        gattConnection.enqueueAction(action)

        return convertCancellationException { action.awaitDone() }
    }

    /**
     * Subclasses build the actions that read and write enqueue on gattConnection.
     */
    abstract fun createReadAction(): ResultAction<DataReader>
    abstract fun createWriteAction(dataWriter: DataWriter): Action

    abstract override val id: com.meldalio.bluecandy.api.gatt.access.Descriptor.Id
    abstract override val properties: com.meldalio.bluecandy.api.gatt.access.Descriptor.Properties
}
