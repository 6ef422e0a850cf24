package core

/**
 * Marker the minifier left under this name on some classes, objects and functions; the original
 * annotation is not known, and nothing reads it at run time.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class Serializer2
