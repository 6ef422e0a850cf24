package com.meldalio.architecture.injector

import kotlin.reflect.KClass

interface InjectorProvider<Injector : Any> {

    /**
     * InjectorStore keys providers by this value, one provider per type.
     */
    val injectorType: KClass<*>

    /**
     * Can be used to remove all Providers grouped by a Tag.
     * e.g. grouping all providers of one module with a Tag
     * Useful when changing state dynamically
     */
    val groupTag: GroupTag?

    /**
     * The providers have to throw an [InjectorException] if they can only handle some type of Injector
     * e.g. for a single instance provider: if id is not default throw
     *
     * [InjectorArgs.injectorType] can be ignored for providers by type, since their internal [injectorType]
     * is already defined and may differ from [InjectorArgs.injectorType]
     */
    @Throws(InjectorException::class)
    fun provide(args: InjectorArgs): Injector
}

/**
 * The id is checked before the extra, so when both are set the message reports the id.
 */
@Throws(InjectorException::class)
fun assertDefaultIdAndNoExtra(injectorArgs: InjectorArgs) {
    if (injectorArgs.id != InjectorArgs.DEFAULT_ID) {
        throw InjectorException(
            "Id not supported for type: ${injectorArgs.injectorType}, id: \"${injectorArgs.id}\""
        )
    }
    if (injectorArgs.extra != null) {
        throw InjectorException(
            "Extra not supported for type: ${injectorArgs.injectorType}, extra: \"${injectorArgs.extra}\""
        )
    }
}
