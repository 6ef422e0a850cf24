// Stand-in for the Jello design system's second icon type name (the maker's design-system library, not served
// anywhere): the icons are the tree's icon.IconData, as jelloicon.JelloIcon.
package jelloicon

typealias Icon2 = icon.IconData
