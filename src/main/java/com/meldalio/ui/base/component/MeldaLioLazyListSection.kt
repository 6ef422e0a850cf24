package com.meldalio.ui.base.component

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Content adds the section's lazy items to the LazyColumn's scope.
 */
public data class MeldaLioLazyListSection(
    public val header: String?,
    public val headerTestTag: String?,
    public val headerKey: Any?,
    public val footer: String?,
    public val footerTestTag: String?,
    public val footerKey: Any?,
    public val content: LazyListScope.() -> Unit,
)
