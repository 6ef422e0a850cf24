/*
 * View model that reaches a flow's resources, callbacks, event stream and event publisher through
 * FlowCache, keyed by the flow UUID that init stores. init must run before any accessor, or the
 * lateinit fields throw. The lazy extensions at the bottom defer these lookups until first read,
 * so subclass properties declared with them are safe to construct before init. onCleared releases
 * this model's callbacks entry if the flow is still registered.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui

import androidx.lifecycle.ViewModel
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

abstract class FlowViewModel(private val flowCache: FlowCache) : ViewModel() {

    private lateinit var assignedFlow: UUID
    private lateinit var assignedFlowCallbacks: UUID
    lateinit var assignedFlowResId: String

    var uuid: UUID = UUID.randomUUID()

    /**
     * Uses the id from the host's arguments, which is an empty string when none was supplied.
     */
    fun <TFlowRes : FlowRes> getDefaultFlowRes(clazz: KClass<TFlowRes>): TFlowRes {
        return getFlowRes(clazz, assignedFlowResId)
    }

    fun <TFlowRes : FlowRes> getFlowRes(clazz: KClass<TFlowRes>, id: String): TFlowRes {
        return flowCache.getFlowResRegistry(assignedFlow).get(clazz, id)
    }

    fun <TFlowCallback : FlowCallback> getFlowCallback(): TFlowCallback {
        return flowCache.getFlowCallbackRegistry(assignedFlow).get(assignedFlowCallbacks)
    }

    /**
     * The callbacks assigned by init; callers cast it to the callback type their flow supplies.
     */
    val flowCallback: FlowCallback
        @JvmName("flowCallback") get() = getFlowCallback()

    fun getFlowObserverEvents(): Flow<NavigationFlowEvent> {
        return flowCache.getFlowEventObserver(assignedFlow).events
    }

    fun publishNavigationFlowEvent(event: NavigationFlowEvent) {
        flowCache.getFlowEventPublisher(assignedFlow).publishEvent(event)
    }

    override fun onCleared() {
        // isInitialized covers a model whose init never ran, for example when FlowFragment found
        // the flow unregistered. Because init sets all three fields together,
        // assignedFlowCallbacks is set too. hasFlowRegistered avoids touching the registry of a
        // flow that was already removed.
        if (::assignedFlow.isInitialized && flowCache.hasFlowRegistered(assignedFlow)) {
            flowCache.getFlowCallbackRegistry(assignedFlow).release(assignedFlowCallbacks)
        }
    }

    /**
     * Nothing is validated here, and a second call simply rebinds the model to new ids.
     */
    fun init(flowUUID: UUID, callbacksUuid: UUID, flowResId: String) {
        assignedFlow = flowUUID
        assignedFlowCallbacks = callbacksUuid
        assignedFlowResId = flowResId
    }
}

/**
 * Meant for delegated properties; the cache lookup happens on first read, which must come after
 * init.
 */
inline fun <reified TFlowRes : FlowRes> FlowViewModel.defaultFlowRes(): Lazy<TFlowRes> =
	lazy { getDefaultFlowRes(TFlowRes::class) as TFlowRes }

inline fun <reified TFlowCallback : FlowCallback> FlowViewModel.flowCallback(): Lazy<TFlowCallback> =
	lazy { getFlowCallback<TFlowCallback>() }

inline fun <reified TFlowRes : FlowRes> FlowViewModel.flowRes(id: String): Lazy<TFlowRes> =
	lazy { getFlowRes(TFlowRes::class, id) as TFlowRes }
