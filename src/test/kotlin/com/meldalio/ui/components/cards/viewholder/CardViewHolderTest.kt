/*
 * Checks that a reused card view holder drops a body line limit set by an earlier bind. One holder
 * and its inflated binding are bound twice, first to a card limited to two lines and then to one
 * without a limit, and the body text view must end with no line limit and no ellipsis.
 */
package com.meldalio.ui.components.cards.viewholder

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.buildCard
import com.meldalio.ui.components.cards.databinding.CardCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardViewHolderTest {

    @Test
    fun cardWithoutLineLimitShowsItsWholeBodyAfterACardWithOne() {
        // CurrentTime is set up before any bind, with a provider object that overrides nothing, so
        // the interface's defaults apply.
        CurrentTime.init(object : CurrentTimeProvider {})
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val binding = CardCardBinding.inflate(LayoutInflater.from(context))
        // Dispatchers.Unconfined runs launched coroutines in the calling thread up to their first
        // suspension, so work the holder starts during bind can take effect before the assertions.
        val holder = CardViewHolder(binding, context, CoroutineScope(Dispatchers.Unconfined), NoResources)

        holder.bind(card("limited", maxLines = 2))
        holder.bind(card("unlimited", maxLines = null))

        // If the holder only applied a limit when a card had one, the value 2 from the first bind
        // would remain here; the holder must set Int.MAX_VALUE back.
        assertEquals(Int.MAX_VALUE, binding.cardBodyTextView.maxLines)
        assertNull(binding.cardBodyTextView.ellipsize)
    }

    private fun card(id: String, maxLines: Int?) = buildCard(CardVariant.SimpleCard) {
        id(id)
        priority(CardPriority.R1)
        permanentCard()
        cardContent {
            header { title("Title") }
            body("A body long enough to need more than two lines on a narrow card")
            image { drawableRes(android.R.drawable.ic_delete) }
            // bodyMaxLines is called only for a non-null limit, so the unlimited card never calls
            // it.
            maxLines?.let { bodyMaxLines(it) }
        }
    }

    /**
     * Answers every lookup with empty text or colour 0, under a US locale, 24-hour time and a
     * left-to-right layout.
     */
    private object NoResources : ResourceProvider {
        override val locale: Locale get() = Locale.US
        override val packageName: String get() = "test"
        override fun getColor(colorResId: Int): Int = 0
        override fun getString(stringResId: Int): String = ""
        override fun getString(stringResId: Int, vararg formatArgs: Any): String = ""
        override fun getText(stringResId: Int): CharSequence = ""
        override fun getMarkdown(stringResId: Int): CharSequence = ""
        override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence = ""
        override fun getQuantityString(stringResId: Int, quantity: Int): String = ""
        override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence = ""
        override fun is24HourFormat(): Boolean = true
        override fun isRightToLeftLayout(): Boolean = false
    }
}
