// Stand-in for the Jello design system's JelloTypography (the maker's design-system library, not served anywhere):
// the app's Jello type scales are Material3 Typography values.
package typography

typealias JelloTypography = androidx.compose.material3.Typography
