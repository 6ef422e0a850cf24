/*
 * Supplies the list footer as a row backed by Compose. create builds a MadeWithLoveComposeView and
 * wraps it in a holder whose bindTo does nothing, because the footer shows no item data. The view
 * renders MadeWithLoveContent inside MeldaLioTheme, which draws a small tinted heart icon above a
 * centred caption.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.ui.base.MeldaLioTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.ui.component.logentrylist.R
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.preview.MeldaLioPreviews

class MadeWithLoveViewHolder(
    view: MadeWithLoveComposeView,
) : ListElementViewHolder<ListElement.MadeWithLove>(view) {

    override fun bindTo(item: ListElement.MadeWithLove) {
        // intentionally empty
    }

    companion object {

        fun create(parent: ViewGroup): MadeWithLoveViewHolder {
            val view =
                MadeWithLoveComposeView(
                    context = parent.context,
                )

            // The view is created in code rather than inflated into the parent, so its layout
            // params are set here: width matches the list and height follows the composed content.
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
            // The composition survives detaching from and reattaching to the window and is
            // disposed only when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        @Composable
        override fun Content() {
            // The theme wrapper provides the dimens, typography and colours that
            // MadeWithLoveContent reads, so the content must stay inside it.
            MeldaLioTheme {
                MadeWithLoveContent()
            }
        }
    }
}

@Composable
fun MadeWithLoveContent() {
    // The column spans the full width with extra-large vertical padding, and its children are
    // centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = MeldaLioTheme.dimens.spacingExtraLarge,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No content description is given, so the heart counts as decoration next to the caption.
        MeldaLioIcon(
            icon = meldaLioIconResource(painterResource(R.drawable.ic_footer_heart)),
            contentDescription = null,
            tint = meldaLioColors().myHypo20,
            size = MeldaLioComponentSize.S,
        )
        // Full width together with TextAlign.Center keeps wrapped lines of the caption centred,
        // not only the block as a whole.
        MeldaLioText(
            text = stringResource(com.meldalio.logbook.common.strings.R.string.dashboardFooterMadeWithLove),
            modifier = Modifier.fillMaxWidth(),
            color = meldaLioColors().myNight,
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.caption,
        )
    }
}

@Composable
@MeldaLioPreviews
private fun MadeWithLoveContentPreview() {
    // Wrapped in MeldaLioTheme so the preview picks up the same theme values the list uses.
    MeldaLioTheme(true) {
        MadeWithLoveContent()
    }
}
