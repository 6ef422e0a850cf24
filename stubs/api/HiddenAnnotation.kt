// Stand-in for the Jello design system's marker under this name (the maker's design-system library, not served
// anywhere): marks a component kept out of the design system's public catalogue.
package api

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class HiddenAnnotation
