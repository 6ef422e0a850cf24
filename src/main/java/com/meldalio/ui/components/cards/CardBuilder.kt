package com.meldalio.ui.components.cards

import com.meldalio.ui.components.cards.builder.CardDataBuilder

/**
 * DSL for creating a [Card].
 *
 * In order to create a new card, the function [buildCard] is available.
 * It takes a lambda which allows calling and setting all necessary information for the
 * card construction.
 *
 * After a card model has been created with [buildCard] it has to be passed
 * into [CardUpdater.setCards], otherwise it can not be displayed on screen.
 *
 * ### Example
 * ```kotlin
 * val simpleCard = buildCard(variant = CardVariant.SimpleCard) {
 *     // Set up the card here
 * }
 * ```
 *
 * @param variant The [CardVariant] of the created card.
 * @param builder The [CardDataBuilder] with lambda access for creating the card.
 */
@CardBuilderDslMarker
public inline fun <T : CardVariant> buildCard(
    variant: T,
    builder: CardDataBuilder<T>.() -> Unit,
): Card {
    // A fresh builder for each call, so no state carries over between cards.
    val evaluator = CardDataBuilder<T>()
    builder(evaluator)
    // The variant is applied only at build time, after the lambda has set everything else.
    return evaluator.build(variant = variant)
}
