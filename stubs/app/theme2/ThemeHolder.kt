// Stand-in for the Jello design system's shape holder (the maker's design-system library, not served anywhere):
// seven positional corner shapes, the ones tokens.JelloShapes names.
package app.theme2

typealias ThemeHolder = tokens.JelloShapes
