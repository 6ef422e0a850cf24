package core

/**
 * Marker that the message view builders put on their untyped `track(String)` functions. Its
 * original meaning is not known (the name is a minifier's); it has no effect.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class c_2
