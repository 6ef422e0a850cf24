/*
 * Provides the list row that shows the offline banner, as a Compose view wrapped in a view holder
 * and built through the companion factory. The factory gives the view full width and wrapping
 * height. It also routes the retry button to the list's event handler as
 * OfflineBannerTryAgainClicked.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.ui.base.MeldaLioTheme

class OfflineBannerViewHolder(private val view: OfflineBannerComposeView): ListElementViewHolder<ListElement.OfflineBanner>(view) {

    /**
     * The banner has no per-item data, so binding leaves the view unchanged.
     */
    override fun bindTo(item: ListElement.OfflineBanner) {}

    class OfflineBannerComposeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : AbstractComposeView(context, attrs, defStyle) {

        /**
         * Content reads this property when it composes, so the factory assigns it before the view
         * is attached.
         */
        var onTryAgainClick: () -> Unit = {}

        init {
            // Keeps the composition alive while the list detaches and reattaches the row, and
            // disposes it only when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        @Composable
        override fun Content() {
            MeldaLioTheme {
                OfflineBannerContent(
                    onTryAgainClick = onTryAgainClick,
                )
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            eventHandler: (ListElementEvent) -> Unit,
        ): OfflineBannerViewHolder {
            return OfflineBannerViewHolder(
                OfflineBannerComposeView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    onTryAgainClick = {
                        eventHandler(ListElementEvent.OfflineBannerTryAgainClicked)
                    }
                }
            )
        }
    }
}
