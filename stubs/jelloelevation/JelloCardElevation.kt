// Stand-in for the Jello design system's card elevations (the maker's design-system library, not served anywhere).
package jelloelevation

enum class JelloCardElevation {
    None,
    Default,
    Draggable,
}
