// Stand-in for the Jello design system's bottom sheet positions (the maker's design-system library, not served anywhere).
package jello

enum class JelloSheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded,
}
