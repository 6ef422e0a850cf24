/*
 * Shows the list's loading footer with Compose inside a RecyclerView holder. create builds a
 * full-width, wrap-content LoadingFooterComposeView and wraps it in the holder, and bindTo copies
 * the item's description into that view. Because description is Compose state that Content reads,
 * changing it recomposes the footer without rebuilding the view. LoadingFooterContent draws a
 * loading indicator and, only when there is a description, centered text below it. The two
 * previews render the footer without and with a description.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.ui.base.MeldaLioTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator

class LoadingFooterViewHolder(
    private val view: LoadingFooterViewHolder.LoadingFooterComposeView,
) : ListElementViewHolder<ListElement.LoadingFooter>(view) {

    override fun bindTo(item: ListElement.LoadingFooter) {
        view.description = item.description
    }

    class LoadingFooterComposeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : AbstractComposeView(context, attrs, defStyle) {

        /**
         * It is backed by mutableStateOf, so assigning it in bindTo triggers recomposition of
         * Content, and null hides the text.
         */
        var description: String? by mutableStateOf(null)

        /**
         * With this strategy, the composition is disposed when the view tree's lifecycle owner is
         * destroyed and not when the view leaves the window. The footer therefore keeps its
         * composition across the detach and reattach cycles of recycling.
         */
        init {
            // Sets the composition disposal strategy to DisposeOnViewTreeLifecycleDestroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        @Composable
        override fun Content() = MeldaLioTheme {
            LoadingFooterContent(description)
        }

    }

    companion object {

        /**
         * The view is built in code and not inflated against the parent, so it gets explicit
         * layout params: it fills the list's width and wraps its content height.
         */
        fun create(parent: ViewGroup) =
            LoadingFooterComposeView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.let(::LoadingFooterViewHolder)
    }
}

@Composable
internal fun LoadingFooterContent(description: String? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MeldaLioLoadingIndicator(
            modifier = Modifier.size(MeldaLioTheme.dimens.loadingIndicatorSize),
            tint = meldaLioColors().myTwilight,
        )
        // The text is composed only for a non-null description; with null, the column holds just
        // the indicator.
        description?.let {
            MeldaLioText(
                text = it,
                color = meldaLioColors().myMidnight,
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.description,
            )
        }
    }
}

/**
 * Preview with no description, so only the loading indicator is shown.
 */
@MeldaLioPreviews
@Composable
private fun LoadingFooterContentPreview() {
    MeldaLioTheme(true) {
        LoadingFooterContent()
    }
}

/**
 * Preview with a sample description shown below the indicator.
 */
@MeldaLioPreviews
@Composable
private fun LoadingFooterContentWithDescriptionPreview() {
    MeldaLioTheme(true) {
        LoadingFooterContent(description = "Loading more entries")
    }
}
