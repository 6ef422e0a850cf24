// Stand-in for the Jello design system's feedback states under this name (the maker's design-system library, not
// served anywhere): the same states as app.ui.theme2.ColorScheme.
package jello

typealias JelloFeedbackState = app.ui.theme2.ColorScheme
