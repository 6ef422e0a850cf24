/*
 * Provides a base card view on top of SwipeableCard: construction injects the view model, inflates
 * the shared card layout and applies background, corner radius, elevation and margins. Subclasses
 * then fill it through the protected setters for image, title, body and primary button. The close
 * button follows isDismissible each time the card is attached, and cards are ordered through
 * comparables built by the view model, whose priority decays with the days since the card was
 * first seen.
 */
package com.meldalio.logbook.common.obsolete

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.databinding.MscardBinding
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.resources.dimens.R
import javax.inject.Inject

@Deprecated("Will be removed in MAD-5683.")
abstract class MSCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SwipeableCard(context, attrs, defStyle), Comparable<MSCard> {

    /**
     * Set by the inject call at the start of init, before anything else in the constructor uses
     * it.
     */
    @Inject
    lateinit var msCardViewModel: MSCardViewModel

    /**
     * Floor that the day-based priority decay in MSCardComparable never goes below.
     */
    var minimumPriority: Int = 0

    /**
     * Starting priority from the tier constants below; defaults to the lowest M tier.
     */
    var priority: Int = M5

    /**
     * True for SMALL and MEDIUM images; chooses which loading indicator and which image views
     * enableLoadingIndicator touches.
     */
    private var hasSideImage: Boolean = false

    /**
     * Lazy because it reads resources through the view; first built in init, with the dimen_16
     * value on both sides and dimen_8 above and below.
     */
    private val layoutParamsMargin by lazy {
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val sideMargin = rootView.context.resources.getDimensionPixelSize(R.dimen.dimen_16)
            val topMargin = rootView.context.resources.getDimensionPixelSize(R.dimen.dimen_8)
            setMargins(sideMargin, topMargin, sideMargin, topMargin)
        }
    }

    private val binding: MscardBinding

    protected val smallImageView: ImageView
        get() = binding.cardImageSmall

    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(this, CardsInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsInjector).inject(this)
        // Inflated with attach set to true, so the card layout's views become children of this
        // card.
        binding = MscardBinding.inflate(LayoutInflater.from(context), this, true)
        setCardBackgroundColor(ContextCompat.getColor(context, com.meldalio.resources.colors.R.color.mylight))
        radius = resources.getDimensionPixelSize(com.meldalio.logbook.common.card.R.dimen.card_corner_radius).toFloat()
        cardElevation = resources.getDimensionPixelSize(com.meldalio.logbook.common.card.R.dimen.card_elevation).toFloat()
        binding.cardCloseButton.setOnClickListener { notifyCardClosing() }
        // Runs while hasSideImage is still false, so it hides the large indicator and keeps full
        // opacity on the large image.
        enableLoadingIndicator(false)
        layoutParams = layoutParamsMargin
    }

    fun trySetCardFirstSeenTime(firstSeen: Long) {
        msCardViewModel.trySetCardFirstSeenTime(type, firstSeen)
    }

    /**
     * Close button visibility is reapplied on every attach, before the superclass handles it, so a
     * change in isDismissible shows when the card is attached again.
     */
    override fun onAttachedToWindow() {
        applyDismissible()
        super.onAttachedToWindow()
    }

    private fun applyDismissible() {
        val visibility = if (isDismissible()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.cardCloseButton.visibility = visibility
    }

    protected fun resetImage() {
        with(binding) {
            cardImageWrapperSide.isVisible = false
            cardImageWrapperTop.isVisible = false
            cardImageSmall.isVisible = false
            cardImage.isVisible = false
            cardImageLarge.isVisible = false
        }
    }

    /**
     * All image views and wrappers are hidden first so only the chosen size shows; with a null
     * drawable the chosen view keeps whatever it held before but is still shown.
     */
    protected fun setImage(image: Drawable?, imageSize: ImageSize = ImageSize.MEDIUM) {
        resetImage()

        val imageView = when (imageSize) {
            ImageSize.SMALL -> binding.cardImageSmall
            ImageSize.MEDIUM -> binding.cardImage
            ImageSize.LARGE -> binding.cardImageLarge
        }

        image?.let(imageView::setImageDrawable)

        imageView.isVisible = true

        // SMALL and MEDIUM sit in the side wrapper, LARGE in the top one; call this before
        // enableLoadingIndicator so the matching indicator is used.
        hasSideImage = imageSize == ImageSize.SMALL || imageSize == ImageSize.MEDIUM
        with(binding) {
            cardImageWrapperSide.isVisible = hasSideImage
            cardImageWrapperTop.isVisible = !hasSideImage
        }
    }

    protected fun enableLoadingIndicator(isLoading: Boolean) {
        val alpha = if (isLoading) 0.5f else 1f
        with(binding) {
            val progressBar = if (hasSideImage) loadingIndicator else loadingIndicatorLarge
            val image = if (hasSideImage) {
                listOf(cardImageSmall, cardImage)
            } else {
                listOf(cardImageLarge)
            }
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
            // when loading toggles.
            progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
            image.setImageAlphaIfVisible(alpha)
        }
    }

    protected fun setImage(image: Int, imageSize: ImageSize = ImageSize.MEDIUM) {
        setImage(ContextCompat.getDrawable(context, image), imageSize)
    }

    protected fun setTitle(title: String) {
        binding.cardTitleTextView.text = title
        binding.cardTitleTextView.isVisible = true
    }

    protected fun setTitle(title: Int) {
        setTitle(resources.getString(title))
    }

    protected fun setBody(body: String) {
        // The cast picks the CharSequence overload instead of calling this method again.
        setBody(body as CharSequence)
    }

    protected fun setBody(@StringRes body: Int) {
        setBody(resources.getString(body))
    }

    protected fun setBody(body: CharSequence) {
        binding.cardBodyTextView.isVisible = true
        binding.cardBodyTextView.text = body
    }

    protected fun setMaxLinesOfBody(maxLines: Int) {
        binding.cardBodyTextView.maxLines = maxLines
    }

    protected fun setPrimaryButtonText(
        buttonText: CharSequence,
    ): View.OnClickListener =
        binding.cardPrimaryButton.run {
            isVisible = true
            text = buttonText
            // The result of setOnThrottledClickListener is what this method returns.
            setOnThrottledClickListener { onPrimaryButtonClicked() }
        }

    protected fun setPrimaryButtonText(
        @StringRes buttonText: Int,
    ) {
        setPrimaryButtonText(resources.getString(buttonText) as CharSequence)
    }

    protected fun setPrimaryButtonColor(@ColorRes buttonColor: Int) {
        binding.cardPrimaryButton.setTextColorResource(buttonColor)
    }

    protected fun setPrimaryButtonVisibility(isVisible: Boolean) {
        binding.cardPrimaryButton.isVisible = isVisible
    }

    /**
     * Only visible views are dimmed, so hidden images of other sizes keep their alpha.
     */
    private fun List<ImageView>.setImageAlphaIfVisible(alpha: Float) {
        filter { view -> view.isVisible }
            .forEach { view -> view.alpha = alpha }
    }

    /**
     * Both sides are built by the view model and compared by MSCardComparable, so an ascending
     * sort puts the card with the lower current priority first.
     */
    override fun compareTo(other: MSCard): Int {
        val firstCardVO = msCardViewModel.createMSCardComparable(this.type, this.priority, this.minimumPriority)
        val secondCardVO = msCardViewModel.createMSCardComparable(other.type, other.priority, other.minimumPriority)
        return firstCardVO.compareTo(secondCardVO)
    }

    enum class ImageSize {
        SMALL, MEDIUM, LARGE
    }

    /**
     * Four tiers, lowest to highest: M from 100 to 500, H from 600 to 1000, T from 1100 to 1500, C
     * at 2000 and 2100; within a tier 1 is the highest.
     */
    companion object {
        // Card Priorities
        const val M1: Int = 500
        const val M2: Int = 400
        const val M3: Int = 300
        const val M4: Int = 200
        const val M5: Int = 100

        const val H1: Int = 1000
        const val H2: Int = 900
        const val H3: Int = 800
        const val H4: Int = 700
        const val H5: Int = 600

        const val T1: Int = 1500
        const val T2: Int = 1400
        const val T3: Int = 1300
        const val T4: Int = 1200
        const val T5: Int = 1100

        const val C1: Int = 2100
        const val C2: Int = 2000
    }
}
