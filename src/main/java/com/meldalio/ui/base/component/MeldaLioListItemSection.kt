/*
 * Builds vertical lists split into titled sections, in a lazy form and an eager form that look
 * alike. The lazy form first runs its builder lambda to collect section descriptions, then turns
 * each one into LazyColumn items: a spacer, an optional header, the section's own items and an
 * optional footer. The eager form lays out composable sections in a Column and uses the same
 * spacing between sections. Both forms render headers and footers with the private Header and
 * Footer helpers, so the text styles, padding and default test tags match.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.ui.base.MeldaLioTheme

/**
 * Renders footer text in caption style, inset horizontally by sectionSpacing. A null testTag falls
 * back to a fixed default tag. Callers add their own top padding through modifier.
 */
@Composable
private fun Footer(text: String, testTag: String?, modifier: Modifier = Modifier) {
    MeldaLioText(
        text = text,
        color = MeldaLioTheme.colors.contentPrimary,
        style = MeldaLioTheme.typography.caption,
        modifier = modifier
            .padding(horizontal = MeldaLioTheme.dimens.sectionSpacing)
            .testTag(testTag ?: "test-tag-meldalio-list-section-text-footer"),
    )
}

/**
 * Same as Footer but in subtitle style with its own default tag. Callers supply the bottom
 * padding.
 */
@Composable
private fun Header(text: String, testTag: String?, modifier: Modifier = Modifier) {
    MeldaLioText(
        text = text,
        color = MeldaLioTheme.colors.contentPrimary,
        style = MeldaLioTheme.typography.subtitle,
        modifier = modifier
            .padding(horizontal = MeldaLioTheme.dimens.sectionSpacing)
            .testTag(testTag ?: "test-tag-meldalio-list-section-text-header"),
    )
}

/**
 * content is not composable: it only registers sections, and nothing is drawn until LazyColumn
 * consumes the collected list.
 */
@Composable
fun MeldaLioLazyListItemSections(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    content: MeldaLioLazyListItemSectionsScope.() -> Unit,
) {
    val sectionSpacing = MeldaLioTheme.dimens.sectionSpacing
    val headerPadding = MeldaLioTheme.dimens.textSpacing
    val footerPadding = MeldaLioTheme.dimens.textSpacing
    // A fresh scope is filled on every recomposition, so the section list always reflects the
    // current content lambda, in the order the sections were registered.
    val sections = MeldaLioLazyListItemSectionsScopeImplementation().apply(content).sections

    LazyColumn(modifier = modifier, state = state) {
        sections.forEachIndexed { index, section ->
            if (index > 0) {
                item {
                    Spacer(
                        modifier = Modifier
                            .height(sectionSpacing)
                            .testTag("test-tag-meldalio-list-section-spacing"),
                    )
                }
            }

            // The header item exists only when header is non-null. A null headerKey leaves
            // LazyColumn to key the item by its position.
            section.header?.let { header ->
                item(key = section.headerKey, contentType = SECTION_HEADER_CONTENT_TYPE) {
                    Header(
                        text = header,
                        testTag = section.headerTestTag,
                        modifier = Modifier.padding(bottom = headerPadding),
                    )
                }
            }

            // The section's lambda runs with the LazyColumn's LazyListScope as receiver, so its
            // items land between this section's header and footer.
            section.content(this)

            section.footer?.let { footer ->
                item(key = section.footerKey, contentType = SECTION_FOOTER_CONTENT_TYPE) {
                    Footer(
                        text = footer,
                        testTag = section.footerTestTag,
                        modifier = Modifier.padding(top = footerPadding),
                    )
                }
            }
        }
    }
}

/**
 * Eager counterpart of one lazy section: header, content and footer stacked in a Column, each
 * shown only when present.
 */
@Composable
fun MeldaLioListItemSectionsScope.MeldaLioListItemSection(
    modifier: Modifier = Modifier,
    header: String? = null,
    headerTestTag: String? = null,
    footer: String? = null,
    footerTestTag: String? = null,
    content: @Composable () -> Unit,
) {
    Column(modifier) {
        header?.let {
            Header(it, headerTestTag, Modifier.padding(bottom = MeldaLioTheme.dimens.textSpacing))
        }
        content()
        footer?.let {
            Footer(it, footerTestTag, Modifier.padding(top = MeldaLioTheme.dimens.textSpacing))
        }
    }
}

/**
 * Arrangement.spacedBy puts sectionSpacing only between children, matching the spacers the lazy
 * form inserts before the second and later sections.
 */
@Composable
fun MeldaLioListItemSections(
    modifier: Modifier = Modifier,
    content: @Composable MeldaLioListItemSectionsScope.() -> Unit,
) = Column(modifier, verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.sectionSpacing)) {
    // The same scope value is handed to every call, so MeldaLioListItemSection can be called
    // inside content.
    MeldaLioListItemSectionsScopeImplementation.content()
}

/**
 * Registers a section with optional header and footer; [content] adds the section's lazy items.
 */
fun MeldaLioLazyListItemSectionsScope.meldaLioListSectionItem(
    header: String? = null,
    headerTestTag: String? = null,
    headerKey: Any? = null,
    footer: String? = null,
    footerTestTag: String? = null,
    footerKey: Any? = null,
    content: LazyListScope.() -> Unit,
) {
    (this as MeldaLioLazyListItemSectionsScopeImplementation).addSection(
        MeldaLioLazyListSection(header, headerTestTag, headerKey, footer, footerTestTag, footerKey, content)
    )
}

/**
 * Sample row whose title and description carry the given index label.
 */
@Composable
private fun PreviewItem(index: String) = MeldaLioListItem(
    headlineContent = { MeldaLioText("$index Title") },
    supportingContent = { MeldaLioText("$index Description") },
)

/**
 * Three lazy sections of three rows each. The first has no footer, which shows the footer item
 * being omitted.
 */
@Composable
private fun PreviewLazyMeldaLioListItemSections() = MeldaLioTheme {
    MeldaLioLazyListItemSections {
        meldaLioListSectionItem(header = "Section 1") {
            items(3) { PreviewItem("1.$it") }
        }
        meldaLioListSectionItem(header = "Section 2", footer = "Footer 2") {
            items(3) { PreviewItem("2.$it") }
        }
        meldaLioListSectionItem(header = "Section 3", footer = "Footer 3") {
            items(3) { PreviewItem("3.$it") }
        }
    }
}

/**
 * Eager version of the same three sections, for side-by-side comparison with the lazy preview.
 */
@Composable
private fun PreviewMeldaLioListItemSections() = MeldaLioTheme {
    MeldaLioListItemSections {
        MeldaLioListItemSection(header = "Section 1") {
            (1..3).forEach { PreviewItem("1.$it") }
        }
        MeldaLioListItemSection(header = "Section 2", footer = "Footer 2") {
            (1..3).forEach { PreviewItem("2.$it") }
        }
        MeldaLioListItemSection(header = "Section 3", footer = "Footer 3") {
            (1..3).forEach { PreviewItem("3.$it") }
        }
    }
}

private const val SECTION_SPACING_CONTENT_TYPE: String = "meldalio-list-section-spacing"
/**
 * Header and footer items get distinct content types, so LazyColumn reuses compositions only
 * between items of the same kind.
 */
private const val SECTION_HEADER_CONTENT_TYPE: String = "meldalio-list-section-header"
private const val SECTION_FOOTER_CONTENT_TYPE: String = "meldalio-list-section-footer"
