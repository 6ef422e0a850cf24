package com.meldalio.ui.components.messageview

import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.messageview.internal.MessageBodyGravity
import com.meldalio.ui.components.messageview.internal.MessageViewContent

/**
 * A builder used to define a [MessageViewContent].
 *
 * [headline]: required
 * [image]: optional
 * [instructions]: optional
 * [primaryBody]: required
 * [secondaryBody]: optional
 * [endAlignPrimaryBody]: optional
 * [centerAlignSecondaryBody]: optional
 * [endAlignSecondaryBody]: optional
 * [startAlignPrimaryBody]: optional
 * [startAlignSecondaryBody]: optional
 * [dontFillViewPort]: optional
 */
@MessageViewDslMarker
public class MessageViewContentBuilder {

    private var headlineText: CharSequence? = null
    private var imageResource: Int? = null
    private var primaryBodyText: CharSequence? = null
    /**
     * Null means no alignment was chosen for the secondary body, unlike the primary body, which
     * starts at CENTER.
     */
    private var secondaryBodyGravity: MessageBodyGravity? = null
    private var secondaryBodyText: CharSequence? = null
    private var primaryBodyGravity: MessageBodyGravity = MessageBodyGravity.CENTER
    /**
     * Starts as an empty list rather than null, so the built content always carries an instruction
     * list.
     */
    private var instructions: InstructionList = InstructionList(emptyList())
    /**
     * True unless dontFillViewPort is called; no setter turns it back on.
     */
    private var fillViewport: Boolean = true

    /**
     * The headline text
     *
     * @see [MessageViewContent.headline]
     */
    public fun headline(headline: CharSequence): MessageViewContentBuilder = apply {
        headlineText = headline
    }

    /**
     * The image resource
     *
     * @see [MessageViewContent.imageResource]
     */
    public fun image(imageResource: Int): MessageViewContentBuilder = apply {
        this.imageResource = imageResource
    }

    /**
     * The primary body text
     *
     * @see [MessageViewContent.primaryBody]
     */
    public fun primaryBody(body: CharSequence): MessageViewContentBuilder = apply {
        primaryBodyText = body
    }

    /**
     * The secondary body text
     *
     * @see [MessageViewContent.secondaryBody]
     */
    public fun secondaryBody(body: CharSequence): MessageViewContentBuilder = apply {
        secondaryBodyText = body
    }

    /**
     * The Instruction list
     *
     * @see [MessageViewContent.instructions]
     */
    public fun instructions(instructions: InstructionList): MessageViewContentBuilder = apply {
        this.instructions = instructions
    }

    /**
     * Gravity of the secondary body to [MessageViewContent.secondaryBody]
     *
     * @see [MessageViewContent.secondaryBody]
     */
    public fun centerAlignSecondaryBody(): MessageViewContentBuilder = apply {
        secondaryBodyGravity = MessageBodyGravity.CENTER
    }

    /**
     * Gravity of the primary body to [MessageViewContent.primaryBody]
     *
     * @see [MessageViewContent.primaryBody]
     */
    public fun endAlignPrimaryBody(): MessageViewContentBuilder = apply {
        // Each alignment setter replaces the earlier choice for the same body, so only the last
        // call counts.
        primaryBodyGravity = MessageBodyGravity.END
    }

    /**
     * Gravity of the secondary body to [MessageViewContent.secondaryBody]
     *
     * @see [MessageViewContent.secondaryBody]
     */
    public fun endAlignSecondaryBody(): MessageViewContentBuilder = apply {
        secondaryBodyGravity = MessageBodyGravity.END
    }

    /**
     * Gravity of the primary body to [MessageViewContent.primaryBody]
     *
     * @see [MessageViewContent.primaryBody]
     */
    public fun startAlignPrimaryBody(): MessageViewContentBuilder = apply {
        primaryBodyGravity = MessageBodyGravity.START
    }

    /**
     * Gravity of the secondary body to [MessageViewContent.secondaryBody]
     *
     * @see [MessageViewContent.secondaryBody]
     */
    public fun startAlignSecondaryBody(): MessageViewContentBuilder = apply {
        secondaryBodyGravity = MessageBodyGravity.START
    }

    /**
     * Content should not fill view port
     *
     * By default the content fills the viewport of the screen
     *
     * @see [MessageViewContent.fillViewport]
     */
    @Suppress("unused")
    public fun dontFillViewPort(): MessageViewContentBuilder = apply {
        fillViewport = false
    }

    /**
     * Headline and primary body are required; a missing one throws IllegalArgumentException naming
     * it. MessageViewDataBuilder.content calls this right after running its block, so the failure
     * surfaces inside content.
     */
    internal fun build(): MessageViewContent = MessageViewContent(
        headlineText = requireNotNull(headlineText) {
            "MessageViewContent requires headline"
        },
        imageResource = imageResource,
        primaryBodyText = requireNotNull(primaryBodyText) {
            "MessageViewContent requires primary body"
        },
        primaryBodyGravity = primaryBodyGravity,
        secondaryBodyText = secondaryBodyText,
        secondaryBodyGravity = secondaryBodyGravity,
        instructions = instructions,
        fillViewport = fillViewport,
    )
}
