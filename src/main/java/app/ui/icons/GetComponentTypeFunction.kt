/*
 * Function object that returns a class's component type, which is null for non-array classes; one
 * shared instance.
 */
package app.ui.icons

class GetComponentTypeFunction : Function1<Class<*>, Class<*>?> {
    override fun invoke(clazz: Class<*>): Class<*>? {
        return clazz.componentType
    }

    companion object {
        @JvmField
        val instance = GetComponentTypeFunction()
    }
}
