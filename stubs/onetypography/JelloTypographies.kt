// Stand-in for the OneDs design system's typographies per script (the maker's earlier design-system library, not
// served anywhere): the type scale for Latin, Arabic, Chinese, Hindi, Thai and other non-Latin text. The OneDs
// fonts are not to be had, so each set takes the app's Jello type scale for that script.
package onetypography

import com.meldalio.ui.base.jellotheme.jelloArabicTypography
import com.meldalio.ui.base.jellotheme.jelloBaseTypography
import com.meldalio.ui.base.jellotheme.jelloChineseTypography
import com.meldalio.ui.base.jellotheme.jelloHindiTypography
import com.meldalio.ui.base.jellotheme.jelloNonLatinTypography
import com.meldalio.ui.base.jellotheme.jelloThaiTypography

object JelloTypographies {
    fun base() = TextStyleSet(jelloBaseTypography)
    fun arabic() = TextStyleSet(jelloArabicTypography)
    fun chinese() = TextStyleSet(jelloChineseTypography)
    fun hindi() = TextStyleSet(jelloHindiTypography)
    fun thai() = TextStyleSet(jelloThaiTypography)
    fun nonLatin() = TextStyleSet(jelloNonLatinTypography)
}
