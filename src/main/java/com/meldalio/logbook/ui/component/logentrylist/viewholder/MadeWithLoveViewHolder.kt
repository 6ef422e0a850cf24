package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.ui.base.MeldaLioTheme

class MadeWithLoveViewHolder(
    view: MadeWithLoveComposeView,
) : ListElementViewHolder<ListElement.MadeWithLove>(view) {

    /**
     * The content does not depend on the item, so nothing needs binding.
     */
    override fun bindTo(item: ListElement.MadeWithLove) {
        // intentionally empty
    }

    companion object {

        fun create(parent: ViewGroup): MadeWithLoveViewHolder {
            val view =
                MadeWithLoveComposeView(
                    context = parent.context,
                )

            // Set here because the view is built in code, not inflated into the parent. It fills
            // the row width and wraps its height.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            return MadeWithLoveViewHolder(view)
        }
    }

    class MadeWithLoveComposeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : AbstractComposeView(context, attrs, defStyle) {

        init {
            // Keeps the composition through detach and reattach while scrolling. It is released
            // only when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        @Composable
        override fun Content() {
            MeldaLioTheme {
                madeWithLoveContentFirst()
            }
        }
    }
}
