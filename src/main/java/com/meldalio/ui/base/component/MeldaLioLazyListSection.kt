package com.meldalio.ui.base.component

/**
 * Content runs in a sealed scope, so only this module supplies the receiver.
 */
public data class MeldaLioLazyListSection(
    public val header: String?,
    public val headerTestTag: String?,
    public val headerKey: Any?,
    public val footer: String?,
    public val footerTestTag: String?,
    public val footerKey: Any?,
    public val content: MeldaLioListItemSectionsScope.() -> Unit,
)
