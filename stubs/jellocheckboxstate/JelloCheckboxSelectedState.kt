// Stand-in for the Jello design system's checkbox states (the maker's design-system library, not served anywhere).
package jellocheckboxstate

enum class JelloCheckboxSelectedState {
    Checked,
    Unchecked,
    Indeterminate,
}
