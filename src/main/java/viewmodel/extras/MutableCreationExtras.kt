package viewmodel.extras

/**
 * A [CreationExtras] that starts with a copy of the entries of another instance.
 *
 * @param initialExtras extras used to prepopulate this MutableCreationExtras
 */
public class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    init {
        // putAll copies the entries into this instance's own map, so later changes to
        // initialExtras do not show here.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Returns the [Key] element associated with the given [key], or `null` if no such element is
     * contained in the map.
     */
    public override operator fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }
}
