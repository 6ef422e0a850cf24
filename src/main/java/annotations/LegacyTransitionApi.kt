package annotations

/**
 * Marks the members that handle the legacy navigation flow transitions (state and view
 * transitions).
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class LegacyTransitionApi
