/*
 * A dependency factory whose get() builds one of three services chosen by switchId. The first
 * constructor takes switchId as given, and the second fixes it at 2. Each call reads module and
 * provider afresh.
 */
package app.continuation

import android.content.Context
import callbacks.IndexedCallback
import contexts.ExecutionContext
import coroutines.Scopes
import session.config.AppDetailsClient
import session.config.StoreSerializer
import injection.InternalProvider
import injection.ValueFactory
import provision.ValueProvider

class ServiceProvider : ValueFactory {

    @JvmField
    val switchId: Int

    @JvmField
    val module: InstanceHolder

    @JvmField
    val provider: ValueProvider

    constructor(module: InstanceHolder, provider: InternalProvider, switchId: Int) {
        this.switchId = switchId
        this.module = module
        this.provider = provider
    }

    override fun get(): Any? {
        when (switchId) {
            0 -> {
                val context = module.instance as Context
                val blockingDispatcher = provider.get() as ExecutionContext
                // Corrupt data is handled by DefaultsLambda kind 0. The file lambda here uses kind
                // 0, where DataStoreProvider2 uses 1.
                val corruptionHandler = IndexedCallback(DefaultsLambda(0), 9)
                val scope = Scopes.create(blockingDispatcher)
                val produceFile = DataStoreFileLambda(context, 0)
                return StoreCreator.create(StoreSerializer.INSTANCE, corruptionHandler, scope, produceFile)
            }

            1 -> {
                val context = module.instance as Context
                // In case 1, provider must yield SessionDependencies, or the cast throws
                // ClassCastException.
                val dependencies = provider.get() as SessionDependencies
                return ContextualService(context, dependencies)
            }

            else -> {
                // Any switchId other than 0 and 1 comes here. module must then hold an
                // ExecutionContext rather than a Context, or the cast throws.
                val appDetails = provider.get() as CardCallback
                val dispatcher = module.instance as ExecutionContext
                return AppDetailsClient(appDetails, dispatcher)
            }
        }
    }

    constructor(provider: InternalProvider, module: InstanceHolder) {
        switchId = 2
        this.provider = provider
        this.module = module
    }
}
