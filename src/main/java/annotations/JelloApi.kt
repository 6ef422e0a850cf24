package annotations

/**
 * Marks the MeldaLio entry points that expose the Jello design system (theme tokens and components).
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class JelloApi
