package serialization

/**
 * Names the camel-case name a field of the bolus calculator records goes by outside the
 * native structure (e.g. `record_contents` is known as `recordContents`).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldAlias(val value: String)
