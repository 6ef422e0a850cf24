/*
 * Base view for logbook cards. Its init injects a view model, inflates the card layout into itself
 * and styles it, and subclasses then fill in the image, title, body and primary button through
 * protected setters. setImage records whether the image sits in the side wrapper or the top
 * wrapper, and enableLoadingIndicator reads that flag to choose which spinner to show and which
 * images to dim, so the loading state should be set after the image. compareTo hands each card's
 * type, priority and minimumPriority to the view model and compares the resulting objects.
 */
package com.meldalio.logbook.common.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.databinding.MscardBinding
import com.meldalio.resources.tools.setOnThrottledClickListener
import javax.inject.Inject

@Suppress("TooManyFunctions")
abstract class MSCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SwipeableCard(context, attrs, defStyle), Comparable<MSCard> {

    /**
     * SMALL and MEDIUM go in the side wrapper, and LARGE goes in the top wrapper.
     */
    enum class ImageSize {
        SMALL, MEDIUM, LARGE
    }

    /**
     * Fixed priority values run from 2100 down to 100 in steps of 100, except for the 500 gap
     * between C2 (2000) and T1 (1500).
     */
    companion object {
        const val C1 = 2100
        const val C2 = 2000

        const val T1 = 1500
        const val T2 = 1400
        const val T3 = 1300
        const val T4 = 1200
        const val T5 = 1100
        const val H1 = 1000
        const val H2 = 900
        const val H3 = 800
        const val H4 = 700
        const val H5 = 600
        const val M1 = 500
        const val M2 = 400
        const val M3 = 300
        const val M4 = 200
        const val M5 = 100
    }

    /**
     * The default is M5, the lowest named tier.
     */
    var priority = M5

    /**
     * Passed with priority to the view model's comparable in compareTo; it defaults to 0.
     */
    var minimumPriority = 0

    /**
     * Filled by CardsInjector in init, so touching it before injection throws.
     */
    @Inject
    lateinit var msCardViewModel: MSCardViewModel

    /**
     * Only setImage changes this. Until then it is false, so enableLoadingIndicator targets the
     * large indicator and the large image.
     */
    private var hasSideImage = false

    protected val smallImageView: ImageView
        get() = binding.cardImageSmall

    /**
     * Full width and content height, with dimen_16 side margins and dimen_8 top and bottom
     * margins. The lazy value is built on first access, which happens in init after the layout is
     * inflated.
     */
    private val layoutParamsMargin: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            val marginSide = rootView.context.resources
                .getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_16)
            val marginVertical = rootView.context.resources
                .getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_8)
            setMargins(marginSide, marginVertical, marginSide, marginVertical)
        }
    }

    private val binding: MscardBinding

    /**
     * Injection runs first so that msCardViewModel exists, and the binding must be assigned before
     * any line below touches the views.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                CardsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CardsInjector).inject(this)

        // Passing true for attachToRoot adds the inflated layout as a child of this card.
        binding = MscardBinding.inflate(LayoutInflater.from(context), this, true)

        setCardBackgroundColor(ContextCompat.getColor(context, com.meldalio.resources.colors.R.color.mylight))
        setRadius(resources.getDimensionPixelSize(R.dimen.card_corner_radius).toFloat())
        setCardElevation(resources.getDimensionPixelSize(R.dimen.card_elevation).toFloat())

        binding.cardCloseButton.setOnClickListener { notifyCardClosing() }
        // hasSideImage is still false here, so this only hides loadingIndicatorLarge. The side
        // indicator keeps its layout default.
        enableLoadingIndicator(false)

        layoutParams = layoutParamsMargin
    }

    /**
     * Passes this card's type and the given time to the view model.
     */
    fun trySetCardFirstSeenTime(firstSeen: Long) {
        msCardViewModel.trySetCardFirstSeenTime(type, firstSeen)
    }

    /**
     * The close button is re-applied on every attach, so any change to isDismissible made before
     * attaching shows up.
     */
    override fun onAttachedToWindow() {
        applyDismissible()
        super.onAttachedToWindow()
    }

    private fun applyDismissible() {
        binding.cardCloseButton.visibility = if (isDismissible) View.VISIBLE else View.GONE
    }

    /**
     * Hides both wrappers and all three image views; setImage calls this first so that only one
     * image remains visible.
     */
    protected fun resetImage() {
        binding.cardImageWrapperSide.visibility = View.GONE
        binding.cardImageWrapperTop.visibility = View.GONE
        binding.cardImageSmall.visibility = View.GONE
        binding.cardImage.visibility = View.GONE
        binding.cardImageLarge.visibility = View.GONE
    }

    /**
     * A null drawable leaves the view's previous drawable in place but still makes the view
     * visible. For example, MEDIUM shows cardImage inside the side wrapper and hides the top
     * wrapper.
     */
    protected fun setImage(image: Drawable?, imageSize: ImageSize = ImageSize.MEDIUM) {
        resetImage()

        val imageView: ImageView = when (imageSize) {
            ImageSize.SMALL -> binding.cardImageSmall
            ImageSize.MEDIUM -> binding.cardImage
            ImageSize.LARGE -> binding.cardImageLarge
        }

        image?.let { imageView.setImageDrawable(it) }
        imageView.visibility = View.VISIBLE

        hasSideImage = imageSize == ImageSize.SMALL || imageSize == ImageSize.MEDIUM
        binding.cardImageWrapperSide.visibility = if (hasSideImage) View.VISIBLE else View.GONE
        binding.cardImageWrapperTop.visibility = if (hasSideImage) View.GONE else View.VISIBLE
    }

    protected fun enableLoadingIndicator(isLoading: Boolean) {
        // Visible images drop to half opacity while loading and return to full opacity otherwise.
        val isLoadingAlpha = if (isLoading) 0.5f else 1f
        val loadingIndicator =
            if (hasSideImage) binding.loadingIndicator else binding.loadingIndicatorLarge
        // With a side image both side views are listed, but setImageAlphaIfVisible only changes
        // the one setImage made visible.
        val imageViews =
            if (hasSideImage) listOf(binding.cardImageSmall, binding.cardImage)
            else listOf(binding.cardImageLarge)

        // INVISIBLE rather than GONE keeps the indicator's space in the layout.
        loadingIndicator.visibility =
            if (isLoading) View.VISIBLE
            else View.INVISIBLE

        setImageAlphaIfVisible(isLoadingAlpha, imageViews)
    }

    protected fun setImage(image: Int, imageSize: ImageSize = ImageSize.MEDIUM) {
        setImage(ContextCompat.getDrawable(context, image), imageSize)
    }

    protected fun setTitle(title: String) {
        binding.cardTitleTextView.text = title
        binding.cardTitleTextView.visibility = View.VISIBLE
    }

    protected fun setTitle(title: Int) {
        setTitle(resources.getString(title))
    }

    /**
     * The cast selects the CharSequence overload instead of recursing into this function.
     */
    fun setBody(body: String) = setBody(body as CharSequence)

    protected fun setBody(body: Int) = setBody(resources.getString(body))

    protected fun setBody(body: CharSequence) {
        binding.cardBodyTextView.visibility = View.VISIBLE
        binding.cardBodyTextView.text = body
    }

    protected fun setMaxLinesOfBody(maxLines: Int) {
        binding.cardBodyTextView.maxLines = maxLines
    }

    /**
     * Returns whatever setOnThrottledClickListener returns, and each click calls
     * onPrimaryButtonClicked.
     */
    protected fun setPrimaryButtonText(buttonText: CharSequence): View.OnClickListener =
        with(binding.cardPrimaryButton) {
            visibility = View.VISIBLE
            text = buttonText
            setOnThrottledClickListener { onPrimaryButtonClicked() }
        }

    /**
     * This overload discards the returned listener.
     */
    protected fun setPrimaryButtonText(buttonText: Int) {
        setPrimaryButtonText(resources.getString(buttonText))
    }

    protected fun setPrimaryButtonColor(buttonColor: Int) {
        binding.cardPrimaryButton.setTextColorResource(buttonColor)
    }

    /**
     * Both cards are wrapped by this card's view model, so the order comes from those comparables
     * and not from priority alone.
     */
    override fun compareTo(other: MSCard): Int {
        val thisComparable = msCardViewModel.createMSCardComparable(type, priority, minimumPriority)
        val otherComparable =
            msCardViewModel.createMSCardComparable(other.type, other.priority, other.minimumPriority)
        return thisComparable.compareTo(otherComparable)
    }

    /**
     * Views that are GONE or INVISIBLE keep their current alpha.
     */
    private fun setImageAlphaIfVisible(alpha: Float, imageViews: List<ImageView>) {
        imageViews.filter { it.visibility == View.VISIBLE }
            .forEach { it.alpha = alpha }
    }
}
