// Stand-in for the Jello design system's JelloElevations (the maker's design-system library, not served anywhere):
// the four positional shadow elevations are the ones app.ui.theme.JelloElevations names.
package app.theme2

typealias JelloElevations = app.ui.theme.JelloElevations
