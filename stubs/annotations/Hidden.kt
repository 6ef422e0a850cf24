// Stand-in for the Jello design system's Hidden marker (the maker's design-system library, not served anywhere):
// marks a component that is kept out of the design system's public catalogue.
package annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class Hidden
