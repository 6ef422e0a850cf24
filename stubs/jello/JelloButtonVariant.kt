// Stand-in for the Jello design system's button variants (the maker's design-system library, not served anywhere).
package jello

enum class JelloButtonVariant {
    Primary,
    Secondary,
    Tertiary,
    Borderless,
}
