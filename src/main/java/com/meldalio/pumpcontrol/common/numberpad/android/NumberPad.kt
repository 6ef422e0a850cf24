/*
 * A grid view that inflates the number pad layout into itself, labels the decimal separator key
 * for the current locale and turns clicks on its key views into NumberPadKey events. A click flows
 * from the view's id, through ViewIdToNumberPadKeyMapper, to a key, and then to every registered
 * listener in the order they were added. Disabling the pad also disables the key views and makes
 * them unclickable.
 */
package com.meldalio.pumpcontrol.common.numberpad.android

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import com.meldalio.pumpcontrol.common.numberpad.android.databinding.PumpNumberpadBinding
import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey
import com.meldalio.pumpcontrol.common.numberpad.api.OnNumberPadKeyPressedListener
import com.meldalio.resources.tools.AndroidResourceProvider

class NumberPad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private val viewIdToNumberPadKeyMapper = ViewIdToNumberPadKeyMapper()
    private val numberPadKeyToCharMapper = NumberPadKeyToCharMapper(AndroidResourceProvider(context))
    /**
     * Because this is an ordered set, a listener added twice is still notified once per press.
     */
    private val listeners = LinkedHashSet<OnNumberPadKeyPressedListener>()
    private val binding: PumpNumberpadBinding

    init {
        // With attach set to true, the layout is added to this grid. Every later step reads the
        // binding.
        binding = PumpNumberpadBinding.inflate(LayoutInflater.from(context), this, true)
        binding.numberpadKeyDecimalSeparator.text = getCharFor(NumberPadKey.DecimalSeparator).toString()
        forAllKeys { view ->
            view.setOnClickListener {
                // Every child of the binding root must have an id known to the id mapper,
                // otherwise a click on it throws.
                notifyKeyPressed(viewIdToNumberPadKeyMapper.getKeyFromViewId(it.id))
            }
        }
    }

    private fun forAllKeys(block: (View) -> Unit) {
        val root = binding.root
        for (i in 0 until root.childCount) {
            block(root.getChildAt(i))
        }
    }

    private fun getCharFor(key: NumberPadKey) = numberPadKeyToCharMapper.getCharFor(key)

    private fun notifyKeyPressed(key: NumberPadKey) {
        listeners.forEach {
            it.onKeyPressed(key)
        }
    }

    fun addOnKeyPressedListener(listener: OnNumberPadKeyPressedListener) {
        listeners.add(listener)
    }

    fun removeOnKeyPressedListener(listener: OnNumberPadKeyPressedListener) {
        listeners.remove(listener)
    }

    /**
     * The keys are separate child views, and disabling only the grid leaves their click listeners
     * active. That is why each child is updated as well.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        forAllKeys { view ->
            view.isClickable = enabled
            view.isEnabled = enabled
        }
    }
}
