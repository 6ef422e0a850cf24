/*
 * Fluent extension functions that configure a NotificationData in place and hand back the same
 * instance, so calls can be chained. buildNotification creates the object for a channel, runs the
 * caller's configuration lambda on it, and only then validates the result. Large-image, big-text
 * and progress styles all write the single type field, so the last style call wins. Actions
 * instead accumulate in a list capped at MAX_NUMBER_OF_ACTIONS.
 */
package com.meldalio.notification.api

const val MAX_NUMBER_OF_ACTIONS = 3

fun NotificationData.action(
    title: String,
    icon: Icon = Icon.Default,
): NotificationData = action(NotificationAction(title, icon))

fun NotificationData.action(action: NotificationAction): NotificationData {
    // Throws IllegalStateException on the fourth call: with three actions stored, 3 < 3 is false.
    check(actions.size < MAX_NUMBER_OF_ACTIONS) { "Action capacity reached, max $MAX_NUMBER_OF_ACTIONS actions allowed." }
    (actions as MutableList<NotificationAction>).add(action)
    return this
}

/**
 * Remove all previously set actions on this notification.
 */
fun NotificationData.noActions(): NotificationData {
    // Assigning a fresh ArrayList instead of clearing leaves a list that the MutableList cast in
    // action can append to afterwards.
    actions = arrayListOf()
    return this
}

fun NotificationData.at(time: Long): NotificationData = at(Time.When(time))

fun NotificationData.at(time: Time.When) = apply { this.time = time }

/**
 * Dispatches on the sealed Time to the matching setter, so this when expression has to cover every
 * Time subtype.
 */
fun NotificationData.atTime(time: Time) = when(time) {
    is Time.When -> at(time)
    is Time.Now -> now()
    is Time.None -> noTime()
}

fun NotificationData.noTime() = apply { time = Time.None }

fun NotificationData.now() = apply { time = Time.Now }

fun NotificationData.autoCancelable() = apply { autoCancel = true }

fun NotificationData.nonAutoCancelable() = apply { autoCancel = false }

fun NotificationData.bigImage(
    imageRes: Int,
): NotificationData = type(NotificationType.BigImage.Resource(imageRes))

fun NotificationData.bigImage(
    byteArray: ByteArray,
): NotificationData = type(NotificationType.BigImage.ByteArray(byteArray))

fun NotificationData.bigText(
    text: CharSequence,
    summary: CharSequence = "",
): NotificationData = type(NotificationType.BigText(text, summary))

fun buildNotification(channel: ChannelId, func: NotificationData.() -> Unit): NotificationData =
    NotificationData(channel).apply(func).also {
        // Validation runs only after func has finished, so the order of calls inside the lambda
        // does not matter. For example, a Default notification with an empty title and an empty
        // text fails here with IllegalArgumentException.
        when (val type = it.type) {
            is NotificationType.Default,
            is NotificationType.Progress -> {
                require(it.title.isNotEmpty() || it.text.isNotEmpty()) {
                    "Notifications of type ${type::class.java.simpleName} need at least a title or a text"
                }
            }
            is NotificationType.BigImage,
            is NotificationType.BigText,
            is NotificationType.Custom -> {} // No title or text required
        }
    }

fun NotificationData.category(category: CharSequence) = apply { this.category = category }

fun NotificationData.color(color: Int) = apply { this.color = color }

/**
 * Sets the title first and then the text on the same receiver.
 */
fun NotificationData.content(
    title: CharSequence,
    text: CharSequence,
) = title(title).text(text)

fun NotificationData.dismissible() = apply { dismissible = true }

fun NotificationData.nonDismissible() = apply { dismissible = false }

fun NotificationData.foregroundServiceBehavior(foregroundServiceBehavior: ForegroundServiceBehavior) = apply { foregroundServiceBehaviour = foregroundServiceBehavior }

fun NotificationData.group(group: CharSequence) = apply { this.group = group }

/**
 * Replaces whatever type was set before; calling bigText and then this leaves only the
 * indeterminate progress style.
 */
fun NotificationData.indeterminateProgress(): NotificationData = type(NotificationType.Progress.Indeterminate)

fun NotificationData.largeIcon(
    iconRes: Int,
): NotificationData = largeIcon(Icon.CustomIcon.Resource(iconRes))

fun NotificationData.largeIcon(
    byteArray: ByteArray,
): NotificationData = largeIcon(Icon.CustomIcon.ByteArray(byteArray))

fun NotificationData.largeIcon(
    icon: Icon,
) = apply { largeIcon = icon }

fun NotificationData.progress(progress: Int): NotificationData {
    // The range is inclusive at both ends, and an out-of-range value throws
    // IllegalArgumentException before the type is touched.
    require(progress in NotificationType.Progress.MIN_PROGRESS..NotificationType.Progress.MAX_PROGRESS) { "The progress must be between ${NotificationType.Progress.MIN_PROGRESS} & ${NotificationType.Progress.MAX_PROGRESS}" }
    return type(NotificationType.Progress.Default(progress))
}

fun NotificationData.subText(subText: CharSequence) = apply { this.subText = subText }

fun NotificationData.private() = visibility(Visibility.PRIVATE)

fun NotificationData.public() = visibility(Visibility.PUBLIC)

fun NotificationData.secret() = visibility(Visibility.SECRET)

fun NotificationData.smallIcon(
    iconRes: Int,
): NotificationData = smallIcon(Icon.CustomIcon.Resource(iconRes))

fun NotificationData.smallIcon(
    byteArray: ByteArray,
): NotificationData = smallIcon(Icon.CustomIcon.ByteArray(byteArray))

fun NotificationData.smallIcon(
    icon: Icon,
) = apply { smallIcon = icon }

fun NotificationData.text(text: CharSequence) = apply { this.text = text }

fun NotificationData.title(title: CharSequence) = apply { this.title = title }

fun NotificationData.type(type: NotificationType) = apply { this.type = type }

fun NotificationData.visibility(visibility: Visibility) = apply { this.visibility = visibility }
