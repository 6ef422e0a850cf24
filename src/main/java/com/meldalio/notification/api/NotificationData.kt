/*
 * Holds the content of one notification for a given channel as a Serializable object. Its
 * properties start at defaults and only the module can change them, except collapsed, expanded and
 * fullScreenIntent, whose setters are public but tagged with InternalNotificationSetter. Two
 * comparisons are offered: equals and hashCode cover the same set of fields, while isSame compares
 * text by its string form, so differently styled text with the same characters still matches.
 * Neither comparison looks at collapsed, expanded, fullScreenIntent or foregroundServiceBehaviour,
 * and isSame also ignores actions.
 */
package com.meldalio.notification.api

import java.io.Serializable

/**
 * Defines the content of a notification.
 */
public class NotificationData(public val channel: ChannelId) : Serializable {

	/**
	 * Text fields default to an empty string; equals compares them with the CharSequence's own
	 * equality, while isSame compares their toString results.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var title: CharSequence = ""
		/**
		 * The internal setter lets only code in this module assign the value; outside callers can
		 * only read it.
		 */
		internal set

	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var text: CharSequence = ""
		internal set

	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var subText: CharSequence = ""
		internal set

	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var category: CharSequence = ""
		internal set

	/**
	 * Related notifications are grouped by this string.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var group: CharSequence = ""
		internal set

	/**
	 * Defines how this notification's text will be displayed.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var type: NotificationType = NotificationType.Default
		internal set

	/**
	 * Defines the small icon of the notification.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var smallIcon: Icon = Icon.Default
		internal set

	/**
	 * Defines the icon shown next to the notification content.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var largeIcon: Icon? = null
		internal set

	/**
	 * Defines whether the notification can be dismissed by the user.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var dismissible: Boolean = true
		internal set

	/**
	 * Defines if the notification should disappear as soon as a notification's pending intent is taken.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var autoCancel: Boolean = true
		internal set

	/**
	 * Defaults to Time.Now; equals, hashCode and isSame all compare it.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var time: Time = Time.Now
		internal set

	/**
	 * Defines how this notification should be displayed on the lockscreen.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var visibility: Visibility = Visibility.PRIVATE
		internal set

	/**
	 * Defines a custom view when the text is collapsed.
	 */
	@set:InternalNotificationSetter
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var collapsed: CustomViewWrapper? = null

	/**
	 * Defines a custom view when the text is expanded.
	 */
	@set:InternalNotificationSetter
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var expanded: CustomViewWrapper? = null

	/**
	 * The setter is public but tagged with InternalNotificationSetter, and the value is left out
	 * of equals, hashCode and isSame.
	 */
	@set:InternalNotificationSetter
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var fullScreenIntent: Any? = null

	/**
	 * The accent color of the notification.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var color: Int? = null
		/**
		 * Null means no accent color; hashCode maps null to 0, the same as an explicit 0, but
		 * equals still tells the two apart.
		 */
		internal set

	/**
	 * Not compared by equals, hashCode or isSame, so two instances that differ only here count as
	 * equal.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var foregroundServiceBehaviour: ForegroundServiceBehavior = ForegroundServiceBehavior.DEFAULT
		internal set

	/**
	 * Exposed as a read-only List that starts as a new empty list for each instance; equals
	 * compares it element by element in order.
	 */
	@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
	public var actions: List<NotificationAction> = ArrayList()
		internal set

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// An exact class check, so null or any object of another class is unequal.
		if (NotificationData::class.java != other?.javaClass) return false

		other as NotificationData

		if (channel != other.channel) return false
		if (title != other.title) return false
		if (this.text != other.text) return false
		if (subText != other.subText) return false
		if (category != other.category) return false
		if (group != other.group) return false
		if (type != other.type) return false
		if (smallIcon != other.smallIcon) return false
		if (largeIcon != other.largeIcon) return false
		if (dismissible != other.dismissible) return false
		if (autoCancel != other.autoCancel) return false
		if (time != other.time) return false
		if (visibility != other.visibility) return false
		if (actions != other.actions) return false
		if (color != other.color) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds in the same fields equals checks with the multiply-by-31 scheme, so equal
		// instances get equal hashes; for a running value h and title t, the next value is 31*h +
		// t.hashCode(), wrapping on Int overflow.
		var result = channel.hashCode()
		result = 31 * result + title.hashCode()
		result = 31 * result + text.hashCode()
		result = 31 * result + subText.hashCode()
		result = 31 * result + category.hashCode()
		result = 31 * result + group.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + smallIcon.hashCode()
		result = 31 * result + (largeIcon?.hashCode() ?: 0)
		// Boolean.hashCode gives 1231 for true and 1237 for false.
		result = 31 * result + dismissible.hashCode()
		result = 31 * result + autoCancel.hashCode()
		result = 31 * result + time.hashCode()
		result = 31 * result + visibility.hashCode()
		result = 31 * result + actions.hashCode()
		result = 31 * result + (color ?: 0)
		return result
	}

	/**
	 * Looser than equals: it returns true when the content matches after each text is turned into
	 * a String, so styling on otherwise identical text is ignored, and actions are not compared.
	 */
	public fun isSame(other: Any?): Boolean {
		if (this === other) return true
		if (NotificationData::class.java != other?.javaClass) return false

		other as NotificationData

		if (channel != other.channel) return false
		if (title.toString() != other.title.toString()) return false
		if (this.text.toString() != other.text.toString()) return false
		if (subText.toString() != other.subText.toString()) return false
		if (category.toString() != other.category.toString()) return false
		if (group.toString() != other.group.toString()) return false

		type.let {
			// Only when both types are BigText are bigText, bigTitle and summary compared as
			// strings; two null titles or summaries match, but null against text does not. Any
			// other pair, including BigText against another type, falls back to equality of the
			// types.
			if (it is NotificationType.BigText && other.type is NotificationType.BigText) {
				val otherType = other.type as NotificationType.BigText
				if (it.bigText.toString() != otherType.bigText.toString()) return false
				if (it.bigTitle?.toString() != otherType.bigTitle?.toString()) return false
				if (it.summary?.toString() != otherType.summary?.toString()) return false
			} else if (it != other.type) return false
		}

		if (smallIcon != other.smallIcon) return false
		if (largeIcon != other.largeIcon) return false
		if (dismissible != other.dismissible) return false
		if (autoCancel != other.autoCancel) return false
		if (time != other.time) return false
		if (visibility != other.visibility) return false
		if (color != other.color) return false
		return true
	}

	/**
	 * BINARY retention keeps the marker in compiled classes but hides it from reflection at
	 * runtime.
	 */
	@Retention(AnnotationRetention.BINARY)
	@Target(AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FUNCTION)
	public annotation class InternalNotificationSetter
}
