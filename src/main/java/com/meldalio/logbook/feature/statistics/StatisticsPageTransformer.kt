/*
 * Animates statistics pager pages with MotionLayout. The settled page at position 0 either jumps
 * to or transitions into the centered state. Pages a full step or more away are reset to an
 * off-screen state, paired with the transition that leads back to center. Every page fades with
 * distance.
 */
package com.meldalio.logbook.feature.statistics

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.meldalio.logbook.common.monster.tile.MonsterTile
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class StatisticsPageTransformer(
    var isViewRecycled: Boolean = false
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Every page must contain both views, since a missing one throws on the !!.
        val motionLayout = page.findViewById<MotionLayout>(R.id.statsPeriodView)!!
        val monsterTile = page.findViewById<MonsterTile>(R.id.monsterViewTile)!!
        if (position == 0F) {
            if (motionLayout.currentState == R.id.stateMonsterCenter || isViewRecycled
            ) {
                // Already centered or recycled: jump straight to the centered state.
                motionLayout.setTransition(R.id.transitionIdle)
                motionLayout.jumpToState(R.id.stateMonsterCenter)
            } else {
                // The tile is told whether the current transition starts from the end state before
                // the layout animates toward its end.
                monsterTile.run(motionLayout.startState == R.id.stateMonsterEnd)
                motionLayout.transitionToEnd()
            }
        } else if (position <= -1F) { // (-Infinity,-1]
            // This page is way off-screen to the left.
            motionLayout.setTransition(R.id.transitionEndToCenter)
            motionLayout.jumpToState(R.id.stateMonsterEnd)
        } else if (position >= 1F) { // [1,+Infinity)
            // This page is way off-screen to the right.
            motionLayout.setTransition(R.id.transitionStartToCenter)
            motionLayout.jumpToState(R.id.stateMonsterStart)
        }
        // Alpha falls linearly with distance, so position 0.25 gives 0.75 and position 1 or beyond
        // gives 0 or less. Positions strictly between -1 and 1, other than 0, receive only this
        // fade.
        page.alpha = 1 - abs(position)
    }
}
