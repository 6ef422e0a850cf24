package annotations

/**
 * Marks an Int that holds a pen's vendor status bits packed together (see PenInsulinStatusProvider).
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class StatusFlags
