// Stand-in for the OneDs design system's text style set (the maker's earlier design-system library, not served
// anywhere): one type scale, as a Material3 Typography.
package onetypography

import androidx.compose.material3.Typography

class TextStyleSet(val typography: Typography)
