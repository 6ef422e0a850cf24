/*
 * Collects sections in the order addSection receives them and keeps duplicates; sections returns
 * the backing list typed as read-only, so readers see later additions.
 */
package com.meldalio.ui.base.component

internal class MeldaLioLazyListItemSectionsScopeImplementation : MeldaLioLazyListItemSectionsScope {

    private val mutableSections = mutableListOf<MeldaLioLazyListSection>()
    val sections: List<MeldaLioLazyListSection>
        get() = mutableSections

    fun addSection(section: MeldaLioLazyListSection) {
        mutableSections += section
    }

}
