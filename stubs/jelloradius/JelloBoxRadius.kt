// Stand-in for the Jello design system's box corner radii (the maker's design-system library, not served anywhere).
package jelloradius

enum class JelloBoxRadius {
    XS,
    S,
    None,
}
