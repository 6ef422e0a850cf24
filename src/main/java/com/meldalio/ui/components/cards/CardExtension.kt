package com.meldalio.ui.components.cards

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.ui.components.cards.adapter.CardAdapter
import com.meldalio.ui.components.cards.adapter.CardItemTouchHelper
import com.meldalio.ui.components.cards.internal.content.CardContent
import com.meldalio.ui.components.cards.internal.content.Content
import com.meldalio.ui.components.cards.internal.content.WidgetContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private fun RecyclerView.applyConfigurationForCards() {
    CardItemTouchHelper().attachToRecyclerView(this)

    // Widget views are never kept in the recycled view pool.
    recycledViewPool.setMaxRecycledViews(
        CardAdapter.ViewType.Widget.type,
        0,
    )
}

/**
 * Unchecked cast: throws ClassCastException when this content is not a CardContent.
 */
public fun Content<*>.asCardContent(): CardContent {
    return this as CardContent
}

/**
 * Unchecked cast: throws ClassCastException when this content is not a WidgetContent.
 */
public fun Content<*>.asWidgetContent(): WidgetContent {
    return this as WidgetContent
}

/**
 * Creates the [CardAdapter] and configures the given [RecyclerView] having it ready for showing cards.
 *
 * In order to show your cards on screen, just pass the [RecyclerView.Adapter] returned from [createCardAdapter]
 * to the given [RecyclerView] instance.
 *
 * See [CardFragment] for a detailed sample.
 *
 * @param recyclerView The [RecyclerView] instance where the built adapter should be applied to.
 */
public fun createCardAdapter(
    activity: FragmentActivity,
    recyclerView: RecyclerView,
): RecyclerView.Adapter<*> {
    val cardAdapter = CardAdapter(activity)

    // Only configures the view; the caller must still assign the returned adapter to the
    // RecyclerView.
    recyclerView.applyConfigurationForCards()

    return cardAdapter
}

public fun CoroutineScope.launchCardsViewModel(
    cardViewModel: CardViewModel,
    cardUpdater: CardUpdater,
) {
    // distinctUntilChanged compares whole lists with equals, so setCards runs only when the card
    // list differs from the previous emission.
    cardViewModel.state
        .map { state -> state.cards }
        .distinctUntilChanged()
        .onEach(cardUpdater::setCards)
        .launchIn(scope = this)
}
