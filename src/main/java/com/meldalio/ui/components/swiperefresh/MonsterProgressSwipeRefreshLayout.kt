package com.meldalio.ui.components.swiperefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MonsterProgressSwipeRefreshLayout : SwipeRefreshLayout {
    private var drawable: MonsterCircularProgressDrawable

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        drawable = initMonsterDrawable()
    }

    constructor(context: Context) : super(context, null) {
        drawable = initMonsterDrawable()
    }

    /**
     * Reflection replaces the private mProgress with the monster drawable, hosted by the private
     * mCircleView. A renamed field throws NoSuchFieldException.
     */
    private fun initMonsterDrawable(): MonsterCircularProgressDrawable {
        // We need the mCircleView from parent and then override the mProgress
        // to have the monster.
        val mCircleViewField = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView")
        mCircleViewField.isAccessible = true
        val parent = mCircleViewField.get(this) as View
        val drawable = MonsterCircularProgressDrawable(context, parent)
        val mProgressField = SwipeRefreshLayout::class.java.getDeclaredField("mProgress")
        mProgressField.isAccessible = true
        mProgressField.set(this, drawable)
        setSize(DEFAULT)
        return drawable
    }

    /**
     * Set the refreshing state. When refreshing stops, the monster animation is played to its end
     * before the refresh indicator is hidden.
     */
    override fun setRefreshing(refreshing: Boolean) {
        // A null callback means the drawable lost its host, so it is rebuilt and reinstalled.
        if (drawable.loadingIndicator.callback == null) { // was detached somehow
            drawable = initMonsterDrawable()
        }
        if (refreshing) {
            super.setRefreshing(refreshing)
        } else {
            // The indicator is hidden only after the finish animation ends.
            drawable.finishAnimation { super.setRefreshing(refreshing) }
        }
    }

    /**
     * Calls super.setRefreshing(false) directly, without playing the finish animation.
     */
    fun stopRefreshingOnError() {
        super.setRefreshing(false)
    }
}
