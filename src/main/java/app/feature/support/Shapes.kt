/*
 * Carries eight corner shapes, each taken from the matching DefaultShapes value when an instance
 * is made, and gives the type value semantics: equals and hashCode walk the same eight fields, so
 * equal instances hash alike.
 */
package app.feature.support

import shape.CornerShape

class Shapes {

    @JvmField
    val extraSmall: CornerShape = DefaultShapes.extraSmall
    @JvmField
    val small: CornerShape = DefaultShapes.small
    @JvmField
    val medium: CornerShape = DefaultShapes.medium
    @JvmField
    val large: CornerShape = DefaultShapes.large
    @JvmField
    val extraLarge: CornerShape = DefaultShapes.extraLarge
    @JvmField
    val largeIncreased: CornerShape = DefaultShapes.largeIncreased
    @JvmField
    val extralargeIncreased: CornerShape = DefaultShapes.extraLargeIncreased
    @JvmField
    val extraExtraLarge: CornerShape = DefaultShapes.extraExtraLarge

    /**
     * The text lists largeIncreased before extraLarge, unlike the field declarations, so its
     * layout does not follow the declaration order.
     */
    override fun toString(): String {
        return "Shapes(extraSmall=${this.extraSmall}, small=${this.small}, medium=${this.medium}, large=${this.large}, largeIncreased=${this.largeIncreased}, extraLarge=${this.extraLarge}, extralargeIncreased=${this.extralargeIncreased}, extraExtraLarge=${this.extraExtraLarge})"
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31 in the order extraSmall, small, medium, large,
        // extraLarge, largeIncreased, extralargeIncreased, extraExtraLarge; changing that order
        // changes every hash but not equality.
        return ((((((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()) * 31 + this.large.hashCode()) * 31 + this.extraLarge.hashCode()) * 31 + this.largeIncreased.hashCode()) * 31 + this.extralargeIncreased.hashCode()) * 31 + this.extraExtraLarge.hashCode()
    }

    /**
     * Fields are compared with their own equals in the same order as the hash, stopping at the
     * first mismatch; any non-Shapes argument, null included, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Shapes) {
            return false
        } else {
            if (this.extraSmall != other.extraSmall) {
                return false
            } else if (this.small != other.small) {
                return false
            } else if (this.medium != other.medium) {
                return false
            } else if (this.large != other.large) {
                return false
            } else if (this.extraLarge != other.extraLarge) {
                return false
            } else if (this.largeIncreased != other.largeIncreased) {
                return false
            } else if (this.extralargeIncreased != other.extralargeIncreased) {
                return false
            } else {
                return this.extraExtraLarge == other.extraExtraLarge
            }
        }
    }
}
