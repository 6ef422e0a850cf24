// Stand-in for the Jello design system's top app bar types (the maker's design-system library, not served anywhere).
package jello

enum class JelloTopAppBarType {
    SmallCentered,
    Small,
    Medium,
    Large,
}
