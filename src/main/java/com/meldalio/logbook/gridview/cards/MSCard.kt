/*
 * Builds an abstract home-screen card view that inflates a shared layout and lets subclasses fill
 * in a title, a body, an image in one of three sizes and up to two buttons. Construction injects
 * the view model before anything else, since compareTo and setCardFirstSeenTime read it. The
 * title, body, image and button-text setters change visibilities or the hasButton and hasSideImage
 * flags, then call updateButtonContainerLayout, which moves the button container between two
 * parents. Dismissibility is applied when the view attaches, and ordering between cards is
 * delegated to comparables built by the view model.
 */
package com.meldalio.logbook.gridview.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.resources.styles.button.SpringButton
import javax.inject.Inject
import android.widget.Button

/**
 * This class represents a card in the home screen. It accepts a title and content as well as
 * a primary and a secondary button.
 */
abstract class MSCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SwipeableCard(context, attrs, defStyle), Comparable<MSCard> {

    /**
     * Filled by the CardsInjector call at the start of init; reading it before that throws because
     * it is lateinit.
     */
    @Inject
    internal lateinit var msCardViewModel: MSCardViewModel

    /**
     * Right padding that keeps the title clear of the close button: card_close_button_size minus
     * dimen_8, resolved once on first use.
     */
    private val cardTitleRightPaddingWhenDismissable by lazy {
        resources.getDimensionPixelSize(R.dimen.card_close_button_size) -
                resources.getDimensionPixelSize(R.dimen.dimen_8)
    }

    /**
     * The default of 100 equals M5; priority, minimumPriority and urgency are only read when
     * compareTo builds comparables.
     */
    var priority = 100
    var urgency = 0
    var minimumPriority = 0
    /**
     * Both flags are declared above init, so they are already false when init calls
     * enableLoadingIndicator and updateButtonContainerLayout; a declaration placed below init
     * would be initialized afterwards and overwrite anything init set.
     */
    private var hasButton = false
    private var hasSideImage = false

    enum class ImageSize {
        SMALL, MEDIUM, LARGE
    }

    fun setCardFirstSeenTime(firstSeen: Long) {
        msCardViewModel.setCardFirstSeenTime(type, firstSeen)
    }

    /**
     * Injection must come first, because msCardViewModel is lateinit and later calls depend on it;
     * the layout is then inflated with this card as its parent.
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

        CardView.inflate(context, R.layout.mscard, this)

        setCardBackgroundColor(ContextCompat.getColor(context, R.color.mylight))
        radius = resources.getDimensionPixelSize(R.dimen.card_corner_radius).toFloat()
        cardElevation = resources.getDimensionPixelSize(R.dimen.card_elevation).toFloat()

        findViewById<AppCompatImageView>(R.id.cardCloseButton).setOnClickListener {
            notifyCardClosing()
        }

        // With no image set yet, hasSideImage is false, so this hides the large loading indicator;
        // the button layout call returns at once because hasButton is still false.
        enableLoadingIndicator(false)
        updateButtonContainerLayout()
    }

    /**
     * isDismissible is read here rather than in init, so a value set after construction but before
     * attach is honoured; the close button and title padding are set before super runs.
     */
    override fun onAttachedToWindow() {
        applyDismissible()
        super.onAttachedToWindow()
    }

    private fun applyDismissible() {
        findViewById<AppCompatImageView>(R.id.cardCloseButton).visibility =
            if (isDismissible) View.VISIBLE else View.GONE

        if (isDismissible) {
            val cardTitle = findViewById<AppCompatTextView>(R.id.cardTitle)
            cardTitle.setPadding(
                cardTitle.paddingLeft,
                cardTitle.paddingTop,
                cardTitleRightPaddingWhenDismissable,
                cardTitle.paddingBottom
            )
        } else {
            val cardTitle = findViewById<AppCompatTextView>(R.id.cardTitle)
            cardTitle.setPadding(
                cardTitle.paddingLeft,
                cardTitle.paddingTop,
                0,
                cardTitle.paddingBottom
            )
        }
    }

    protected fun resetImage() {
        findViewById<FrameLayout>(R.id.cardImageWrapperSide).visibility = View.GONE
        findViewById<FrameLayout>(R.id.cardImageWrapperTop).visibility = View.GONE
        findViewById<ImageView>(R.id.cardImageSmall).visibility = View.GONE
        findViewById<ImageView>(R.id.cardImage).visibility = View.GONE
        findViewById<ImageView>(R.id.cardImageLarge).visibility = View.GONE
    }

    protected fun setImage(@DrawableRes image: Int, imageSize: ImageSize = ImageSize.MEDIUM) {
        setImage(ContextCompat.getDrawable(context, image), imageSize)
    }

    /**
     * A null drawable keeps whatever the chosen ImageView already showed but still makes it
     * visible. For example, SMALL or MEDIUM shows the side wrapper and sets hasSideImage, while
     * LARGE shows the top wrapper; the button layout is recomputed because its placement depends
     * on that flag.
     */
    protected fun setImage(image: Drawable?, imageSize: ImageSize = ImageSize.MEDIUM) {
        resetImage()

        val imageView = when (imageSize) {
            ImageSize.SMALL -> findViewById<ImageView>(R.id.cardImageSmall)
            ImageSize.MEDIUM -> findViewById<ImageView>(R.id.cardImage)
            ImageSize.LARGE -> findViewById<ImageView>(R.id.cardImageLarge)
        }

        if (image != null) {
            imageView.setImageDrawable(image)
        }
        imageView.visibility = View.VISIBLE

        hasSideImage = imageSize == ImageSize.SMALL || imageSize == ImageSize.MEDIUM
        if (hasSideImage) {
            findViewById<FrameLayout>(R.id.cardImageWrapperSide).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.cardImageWrapperTop).visibility = View.VISIBLE
        }

        updateButtonContainerLayout()
    }

    /**
     * The indicator and image views are picked from hasSideImage, so the result follows the last
     * setImage call. Loading dims the visible images to 0.5 alpha and shows the indicator; false
     * restores 1.0 and makes the indicator INVISIBLE, so it still takes up space.
     */
    protected fun enableLoadingIndicator(isLoading: Boolean) {
        val imageAlpha: Float = if (isLoading) 0.5F else 1.0F
        val loadingIndicator = if (hasSideImage) {
            findViewById<LottieAnimationView>(R.id.loadingIndicator)
        }
        else {
            findViewById<LottieAnimationView>(R.id.loadingIndicatorLarge)
        }
        val loadingImageViews = if (hasSideImage) {
            listOf(findViewById<ImageView>(R.id.cardImageSmall), findViewById<ImageView>(R.id.cardImage))
        } else listOf(findViewById<ImageView>(R.id.cardImageLarge))

        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        setImageAlphaIfVisible(imageAlpha, loadingImageViews)
    }

    protected fun setTitle(title: String) {
        findViewById<AppCompatTextView>(R.id.cardTitle).text = title
        findViewById<AppCompatTextView>(R.id.cardTitle).visibility = View.VISIBLE
        updateButtonContainerLayout()
    }

    protected fun setTitle(@StringRes title: Int) {
        setTitle(resources.getString(title))
    }

    protected fun setBody(body: CharSequence) {
        findViewById<AppCompatTextView>(R.id.cardBody).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.cardBody).text = body
        updateButtonContainerLayout()
    }

    protected fun setBody(@StringRes body: Int) {
        setBody(resources.getString(body))
    }

    protected fun setBody(body: String) {
        setBody(body as CharSequence)
    }

    /**
     * Each call sets a new click listener that forwards to onPrimaryButtonClicked and marks
     * hasButton, which lets updateButtonContainerLayout place the container.
     */
    protected fun setPrimaryButtonText(buttonText: String) {
        findViewById<SpringButton>(R.id.cardPrimaryButton).run {
            visibility = View.VISIBLE
            text = buttonText
            setOnClickListener {
                onPrimaryButtonClicked()
            }
        }

        hasButton = true
        updateButtonContainerLayout()
    }

    protected fun setPrimaryButtonColor(@ColorRes buttonColor: Int) {
        findViewById<SpringButton>(R.id.cardPrimaryButton)
            .setTextColorResource(buttonColor)
    }

    protected fun setPrimaryButtonText(@StringRes buttonText: Int) {
        setPrimaryButtonText(resources.getString(buttonText))
    }

    /**
     * Setting secondary text also forces the button container into the content stack, because
     * updateButtonContainerLayout checks whether this button's text is empty.
     */
    protected fun setSecondaryButtonText(buttonText: String) {
        findViewById<SpringButton>(R.id.cardSecondaryButton).run {
            visibility = View.VISIBLE
            text = buttonText
            setOnClickListener {
                onSecondaryButtonClicked()
            }
        }

        hasButton = true
        updateButtonContainerLayout()
    }

    protected fun setSecondaryButtonColor(@ColorRes buttonColor: Int) {
        findViewById<SpringButton>(R.id.cardSecondaryButton)
            .setTextColorResource(buttonColor)
    }

    protected fun setSecondaryButtonText(@StringRes buttonText: Int) {
        setSecondaryButtonText(context.getString(buttonText))
    }

    /**
     * Hidden image variants keep their alpha unchanged.
     */
    private fun setImageAlphaIfVisible(alpha: Float, imageViews: List<ImageView>) {
        imageViews.filter { it.visibility == View.VISIBLE }.forEach {
            it.alpha = alpha
        }
    }

    /*
     * the layout of the button container depends on which views are present. if the card has a
     * side image and no secondary button text, the button container is placed into the body
     * container of the view. otherwise it is placed into the content stack of the card.
     */
    private fun updateButtonContainerLayout() {
        // Until some button text is set, the container stays where the inflated layout put it.
        if (!hasButton) {
            return
        }

        val buttonContainer = findViewById<LinearLayout>(R.id.cardButtonContainer)
        var bodyContainer = findViewById<LinearLayout>(R.id.cardBodyContainer)
        val contentStack = findViewById<LinearLayout>(R.id.cardContentStack)

        buttonContainer.visibility = View.VISIBLE
        // Example: a MEDIUM image with only a primary button keeps the body container as the
        // target, while a LARGE image or any secondary text switches the target to the content
        // stack.
        bodyContainer = if (!hasSideImage || findViewById<SpringButton>(R.id.cardSecondaryButton).text.isNotEmpty()) contentStack else bodyContainer

        buttonContainer.putInto(bodyContainer)
    }

    /**
     * The view is detached first because Android throws when a view that already has a parent is
     * added. It is appended as the last child of the new parent, even when that is its current
     * parent, and the result is always true; both parents are cast to ViewGroup.
     */
    protected fun View.putInto(parent: ViewParent): Boolean {
        val newParent = parent as ViewGroup
        (this.parent as ViewGroup).removeView(this)
        newParent.addView(this)
        return true
    }

    /**
     * Each side's type, priority, minimumPriority and urgency go into a comparable built by this
     * card's view model, so the ordering is whatever those comparables define.
     */
    override fun compareTo(other: MSCard): Int {
        val thisComparable = msCardViewModel.createMSCardComparable(type, priority, minimumPriority, urgency)
        val otherComparable = msCardViewModel.createMSCardComparable(other.type, other.priority, other.minimumPriority, other.urgency)
        return thisComparable.compareTo(otherComparable)
    }

    companion object {

        /**
         * Doesn't have any urgency
         */
        const val NOT_URGENT = 0

        /**
         * Values drop by 100 within each letter group: M covers 500 to 100, H 1000 to 600, T 1500
         * to 1100 and C 2100 to 2000, so the ranges do not overlap.
         */
        const val M1 = 500
        const val M2 = 400
        const val M3 = 300
        const val M4 = 200
        const val M5 = 100

        const val H1 = 1000
        const val H2 = 900
        const val H3 = 800
        const val H4 = 700
        const val H5 = 600

        const val T1 = 1500
        const val T2 = 1400
        const val T3 = 1300
        const val T4 = 1200
        const val T5 = 1100

        const val C1 = 2100
        const val C2 = 2000

    }
}

/**
 * Resolves the color resource against the button's own context before applying it as the text
 * color.
 */
internal fun Button.setTextColorResource(@ColorRes buttonColor: Int) {
    setTextColor(ContextCompat.getColor(context, buttonColor))
}
