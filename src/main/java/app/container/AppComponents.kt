/*
 * Holds the context and four bindings, each built from the application context and the same use
 * case; the three typed bindings differ only by their integer argument.
 */
package app.container

import android.content.Context
import usecase.CreateShopsUseCase

class AppComponents(
    context: Context,
    createShopsUseCase: CreateShopsUseCase,
) {

    @JvmField
    val appContext: Context = context

    @JvmField
    val storage: ContextBinding = TypedContextBinding(context.applicationContext, createShopsUseCase, 0)

    @JvmField
    val eventStore: TypedContextBinding = TypedContextBinding(context.applicationContext, createShopsUseCase, 1)

    init {
        // Loads the binding constants before the default binding is created.
        BindingConstants.TAG
    }

    /**
     * Kotlin runs initializers in declaration order, so this binding must stay below the init
     * block.
     */
    @JvmField
    val jobs: ContextBinding = DefaultContextBinding(context.applicationContext, createShopsUseCase)

    @JvmField
    val sessions: ContextBinding = TypedContextBinding(context.applicationContext, createShopsUseCase, 2)
}
