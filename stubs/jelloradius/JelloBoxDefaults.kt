// Stand-in for the Jello design system's box defaults (the maker's design-system library, not served anywhere):
// boxes have the small corner radius unless a caller asks for another.
package jelloradius

object JelloBoxDefaults {
    val radius: JelloBoxRadius = JelloBoxRadius.S
}
