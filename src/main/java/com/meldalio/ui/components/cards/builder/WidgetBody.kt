/*
 * Marker type with no members, accepted as a widget card's body.
 */
package com.meldalio.ui.components.cards.builder

interface WidgetBody
