/*
 * Declares the three hooks a ManagedStore drives: one per collected effect, one after each
 * dispatch, and one mapping handler actions to store actions or null.
 */
package com.meldalio.architecture.statestore.internal.managed

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.managed.Effect

internal interface EffectManager<StoreAction, HandlerAction> {
    
    fun onTriggerEffect(
        effectDispatcher: Dispatcher<HandlerAction>,
        effect: Effect<in StoreAction>,
    )
    
    fun onAfterDispatch()
    
    fun onEffectAction(action: HandlerAction): StoreAction?
}
