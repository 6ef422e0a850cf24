/*
 * Binds the monster tile header row of the log entry list and pops up a speech bubble above the
 * tile whenever the tile reports new bubble text. The watcher registered in init positions and
 * styles the bubble, then waits until the bubble has been measured before starting the animation
 * from createMonsterBubbleAnimation. That animation needs the bubble's measured height. When the
 * animation ends, the bubble is hidden again.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.core.animation.addListener
import androidx.core.view.doOnPreDraw
import com.meldalio.logbook.common.monster.tile.MonsterBubble
import com.meldalio.logbook.common.monster.tile.MonsterTile
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemMonsterTileBinding

class MonsterTileViewHolder(binding: ListItemMonsterTileBinding) :
    ListElementViewHolder<ListElement.Monster>(binding) {

    private val monster: MonsterTile = binding.logbookListHeadMonstertile

    init {
        monster.monsterPointCircle = binding.logbookListHeadMonsterPointCircle
        monster.setMonsterTextWatcher { monsterTile, bubbleText, color ->
            val rect = Rect()
            monsterTile.getDrawingRect(rect)
            // The rect starts as the tile's own drawing bounds and is shifted into the root view's
            // coordinate space, so its top edge can anchor the bubble however deeply the tile is
            // nested.
            binding.getRoot().offsetDescendantRectToMyCoords(monsterTile, rect)

            val bubble: MonsterBubble = binding.logbookListHeadMonsterBubble
            bubble.setBubbleColor(color)
            bubble.text = bubbleText

            // Alpha 0 with VISIBLE lets the bubble be laid out and measured without being seen
            // before the fade-in.
            bubble.setAlpha(0f)
            bubble.visibility = View.VISIBLE
            // Start the animation once the bubble has been measured
            bubble.doOnPreDraw {
                val drawingRect = rect
                val position =
                    Point(
                        drawingRect.centerX(),
                        drawingRect.top
                    )
                val monsterBubbleAnimation =
                    createMonsterBubbleAnimation(position, bubble)
                // GONE takes the bubble out of layout until the next watcher call makes it VISIBLE
                // again.
                monsterBubbleAnimation.addListener(
                    onEnd = {
                        bubble.visibility = View.GONE
                    })
                monsterBubbleAnimation.start()
            }
        }
    }

    /**
     * The item carries nothing used here; the tile reloads its own content on each bind.
     */
    override fun bindTo(item: ListElement.Monster) {
        monster.refresh()
    }

    /**
     * The bubble rises by its own measured height. For example, an anchor y of 400 and a height of
     * 120 move translationY from 400 to 280 and back to 400.
     */
    private fun createMonsterBubbleAnimation(position: Point, bubble: MonsterBubble): AnimatorSet {
        val startY = position.y - bubble.measuredHeight

        bubble.translationY = position.y.toFloat()

        val bubbleFadeInAnimator =
            ObjectAnimator.ofFloat(
                bubble,
                View.ALPHA, 0f, 1f
            )
        val bubbleAscendAnimator =
            ObjectAnimator.ofFloat(
                bubble,
                View.TRANSLATION_Y, position.y.toFloat(), startY.toFloat()
            )

        val bubbleFloatAnimator =
            ObjectAnimator.ofFloat(
                bubble,
                View.ROTATION, 3f, -3f
            )
        // Five REVERSE repeats give six 200 ms swings between 3 and -3 degrees, about 1.2 s of
        // wobble in total, ending at 3 degrees.
        bubbleFloatAnimator.repeatCount = 5
        bubbleFloatAnimator.repeatMode = ObjectAnimator.REVERSE
        bubbleFloatAnimator.duration = 200

        val bubbleFadeOutAnimator =
            ObjectAnimator.ofFloat(
                bubble,
                View.ALPHA, 1f, 0f
            )
        val bubbleDescendAnimator =
            ObjectAnimator.ofFloat(
                bubble,
                View.TRANSLATION_Y, startY.toFloat(), position.y.toFloat()
            )

        val bubbleFadeInAscend = AnimatorSet()
        bubbleFadeInAscend.playTogether(
            bubbleFadeInAnimator,
            bubbleAscendAnimator
        )

        val bubbleFadeOutDescend = AnimatorSet()
        bubbleFadeOutDescend.playTogether(
            bubbleFadeOutAnimator,
            bubbleDescendAnimator
        )

        // Each phase waits for the previous one, so the wobble runs only while the bubble is
        // raised.
        val bubbleAnimatorSet = AnimatorSet()
        bubbleAnimatorSet.playSequentially(
            bubbleFadeInAscend, bubbleFloatAnimator,
            bubbleFadeOutDescend
        )

        return bubbleAnimatorSet
    }
}
