// Stand-in for the Jello design system's panel layout (the maker's design-system library, not served anywhere): how a
// panel lays out its footer; Row puts the footer's buttons side by side at the end.
package panel

enum class PanelLayout {
    Row,
}
