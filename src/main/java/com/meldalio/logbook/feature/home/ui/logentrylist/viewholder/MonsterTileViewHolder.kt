/*
 * Shows the monster tile row and, whenever the tile reports text through its watcher, a speech
 * bubble that rises above the tile, shakes, sinks back and hides. The watcher is installed once in
 * init, so every later bind only needs to call refresh on the tile. The click path runs from the
 * watcher callback, which finds where the bubble goes and makes it visible but transparent. It
 * then waits for the pre-draw pass so the bubble is measured, and only then builds and starts the
 * animation from createMonsterBubbleAnimation.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.animation.addListener
import androidx.core.view.doOnPreDraw
import com.meldalio.logbook.common.monster.tile.MonsterBubble
import com.meldalio.logbook.common.monster.tile.MonsterTile
import com.meldalio.logbook.feature.home.ui.databinding.ListItemMonsterTileBinding
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement

class MonsterTileViewHolder(
    binding: ListItemMonsterTileBinding
) : ListElementViewHolder<ListElement.Monster>(binding) {

    private val monster = binding.logbookListHeadMonstertile

    init {
        monster.monsterPointCircle = binding.logbookListHeadMonsterPointCircle
        monster.setMonsterTextWatcher(object : MonsterTile.MonsterTextWatcher {
            override fun onMonsterText(
                monsterTile: MonsterTile,
                bubbleText: String,
                @ColorInt color: Int,
            ) {
                val monsterRect = Rect()
                monsterTile.getDrawingRect(monsterRect)
                // Moves the tile's local drawing rect into the root's coordinate space, so the
                // anchor point below can be used for the bubble's translation.
                binding.root.offsetDescendantRectToMyCoords(monsterTile, monsterRect)

                val bubble = binding.logbookListHeadMonsterBubble
                val anchorPoint = Point(monsterRect.centerX(), monsterRect.top)

                bubble.setBubbleColor(color)
                bubble.text = bubbleText
                // The bubble becomes VISIBLE so layout measures it, but alpha 0 keeps it unseen
                // until the animation fades it in.
                bubble.alpha = 0.0f
                bubble.visibility = View.VISIBLE
                // Waits for the pre-draw pass because the animation reads the bubble's
                // measuredHeight, which is only valid after measuring.
                bubble.doOnPreDraw {
                    val bubbleAnimation = createMonsterBubbleAnimation(anchorPoint, bubble)
                    // When the animation ends, the bubble is hidden again until the next text
                    // arrives.
                    bubbleAnimation.addListener(
                        onEnd = {
                            bubble.visibility = View.GONE
                        }
                    )
                    bubbleAnimation.start()
                }
            }
        })
    }

    override fun bindTo(item: ListElement.Monster) {
        monster.refresh()
    }

    /**
     * Only the anchor's y is used: the bubble starts at the anchor, rises by its own measured
     * height and returns. For example, anchor y 120 and height 40 move it from 120 to 80 and back
     * to 120.
     */
    internal fun createMonsterBubbleAnimation(anchorPoint: Point, bubble: MonsterBubble): AnimatorSet {
        val animationDuration = 200L

        val yOrigin: Float = anchorPoint.y.toFloat()
        val yDestination = yOrigin - bubble.measuredHeight.toFloat()
        bubble.translationY = yOrigin

        val alphaEnterAnim = ObjectAnimator.ofFloat(bubble, View.ALPHA, 0.0f, 1.0f)
        val yEnterAnim = ObjectAnimator.ofFloat(bubble, View.TRANSLATION_Y, yOrigin, yDestination)

        // Swings between 3 and -3 degrees; repeatCount 5 with REVERSE gives 6 passes of 200 ms, so
        // the shake lasts 1200 ms between the enter and exit sets.
        val shakeAnim = ObjectAnimator.ofFloat(bubble, View.ROTATION, 3.0f, -3.0f).apply {
            repeatCount = 5
            repeatMode = ValueAnimator.REVERSE
            duration = animationDuration
        }

        val alphaExitAnim = ObjectAnimator.ofFloat(bubble, View.ALPHA, 1.0f, 0.0f)
        val yExitAnim = ObjectAnimator.ofFloat(bubble, View.TRANSLATION_Y, yDestination, yOrigin)

        val enterMovementsSet = AnimatorSet().apply {
            playTogether(alphaEnterAnim, yEnterAnim)
        }

        val exitMovementsSet = AnimatorSet().apply {
            playTogether(alphaExitAnim, yExitAnim)
        }

        return AnimatorSet().apply {
            playSequentially(enterMovementsSet, shakeAnim, exitMovementsSet)
        }
    }
}
