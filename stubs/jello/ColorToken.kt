// Stand-in for the Jello design system's container/content colour pair under this name (the maker's design-system
// library, not served anywhere): the same pair as app.ui.theme2.JelloContainerColors.
package jello

typealias ColorToken = app.ui.theme2.JelloContainerColors
