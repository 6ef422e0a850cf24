/*
 * Wraps typeToString as a Function1 so it can serve as a joinTo transform; one shared instance.
 */
package app.ui.icons

import java.lang.reflect.Type

class TypeToStringFunction : Function1<Type, String> {
    override fun invoke(type: Type): String {
        return typeToString(type)
    }

    companion object {
        @JvmField
        val instance = TypeToStringFunction()
    }
}
