// Stand-in for the Jello design system's JelloDimens (the maker's design-system library, not served anywhere):
// the thirty positional dimensions are the ones app.ui.theme.JelloDimens names.
package app.theme2

typealias JelloDimens = app.ui.theme.JelloDimens
