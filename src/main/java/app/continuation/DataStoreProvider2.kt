/*
 * A dependency factory whose get() builds one of two objects, chosen by switchId, which only the
 * constructors set. The second constructor (context first) yields a session DataStore, and the
 * first (dispatcher first) yields a SessionStateRepository. Every get() call asks the providers
 * again and calls the builder again.
 */
package app.continuation

import android.content.Context
import callbacks.IndexedCallback
import contexts.ExecutionContext
import coroutines.Scopes
import session.config.SessionStateRepository
import injection.InternalProvider
import injection.ValueFactory
import provision.ValueProvider
import storage.KeyValueStore

class DataStoreProvider2 : ValueFactory {

    @JvmField
    val switchId: Int

    @JvmField
    val contextProvider: ValueProvider

    @JvmField
    val dispatcherProvider: ValueProvider

    @JvmField
    val sessionProvider: InternalProvider

    constructor(
        dispatcherProvider: InstanceHolder,
        contextProvider: InternalProvider,
        sessionProvider: InternalProvider,
    ) {
        switchId = 1
        this.dispatcherProvider = dispatcherProvider
        this.contextProvider = contextProvider
        this.sessionProvider = sessionProvider
    }

    override fun get(): Any? {
        when (switchId) {
            0 -> {
                // Case 0 reads the context straight from the holder instead of through get(). The
                // corruption handler is LambdaDispatcher kind 0, which replaces corrupt data with
                // fresh SessionData.
                val context = (contextProvider as InstanceHolder).instance as Context
                val blockingDispatcher = dispatcherProvider.get() as ExecutionContext
                val sessionDataSerializer = sessionProvider.get() as SessionDataSerializer
                return StoreCreator.create(
                    sessionDataSerializer,
                    IndexedCallback(
                        LambdaDispatcher(
                            sessionDataSerializer,
                            0,
                        ),
                        9,
                    ),
                    Scopes.create(blockingDispatcher),
                    DataStoreFileLambda(context, 1),
                )
            }

            else -> {
                // Here the field names do not match what they hold: contextProvider supplies the
                // state source and sessionProvider supplies the store. Any switchId other than 0
                // lands in this branch.
                val dispatcher = dispatcherProvider.get() as ExecutionContext
                val stateSource = contextProvider.get() as SessionStateSource
                val store = sessionProvider.get() as KeyValueStore
                return SessionStateRepository(dispatcher, stateSource, store)
            }
        }
    }

    constructor(
        contextProvider: InstanceHolder,
        dispatcherProvider: InstanceHolder,
        sessionProvider: InternalProvider,
    ) {
        switchId = 0
        this.contextProvider = contextProvider
        this.dispatcherProvider = dispatcherProvider
        this.sessionProvider = sessionProvider
    }
}
