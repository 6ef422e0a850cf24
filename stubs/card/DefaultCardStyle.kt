// Stand-in for the Jello design system's default card elevation (the maker's design-system library, not served anywhere).
package card

import jelloelevation.JelloCardElevation

val DefaultCardStyle: JelloCardElevation = JelloCardElevation.Default
