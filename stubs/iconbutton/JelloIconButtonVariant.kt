// Stand-in for the Jello design system's icon button variants (the maker's design-system library, not served anywhere).
package iconbutton

enum class JelloIconButtonVariant {
    Primary,
    Secondary,
    Tertiary,
}
