package viewmodel.extras

/**
 * Extra values keyed by [Key]. Two instances are equal when they hold the same entries.
 */
public sealed class CreationExtras {
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns the [Key] element associated with the given [key], or `null` if no such element is
     * contained in the map.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    final override fun equals(other: Any?): Boolean {
        // Equality and the hash both use only the entry map, so instances of different subclasses
        // holding equal entries compare equal.
        return other is CreationExtras && extras == other.extras
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
