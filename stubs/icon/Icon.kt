// Stand-in for the Jello design system's icon type under this name (the maker's design-system library, not served
// anywhere): the icons are the tree's icon.IconData (drawable, vector, painter or bitmap).
package icon

typealias Icon = IconData
