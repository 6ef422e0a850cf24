/*
 * Defines the marker shapes a graph style can use as a closed, serializable set of three variants.
 * Two are colored through ShapeColor, and the third is a drawable with an optional tint. Each
 * variant bases equality on its exact class and resource ids.
 */
package com.meldalio.ui.components.graph.api.style

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable

sealed class Shape: Serializable {
    data class Circle(
            @ColorRes
            override val colorRes: Int
    ): Shape(), ShapeColor {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (Circle::class.java != other?.javaClass) return false
            other as Circle
            return colorRes == other.colorRes
        }

        /**
         * Mixing in the class hash keeps a Circle and a Triangle with the same colorRes apart.
         * Class uses identity hashing, so these values hold only within one process.
         */
        override fun hashCode(): Int = 31 * Circle::class.java.hashCode() + colorRes

        /**
         * Prints no resource id, so Circle(1) and Circle(2) both read as Circle.
         */
        override fun toString(): String = Circle::class.java.simpleName
    }

    data class Triangle(
            @ColorRes
            override val colorRes: Int
    ): Shape(), ShapeColor {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (Triangle::class.java != other?.javaClass) return false
            other as Triangle
            return colorRes == other.colorRes
        }

        override fun hashCode(): Int = 31 * Triangle::class.java.hashCode() + colorRes

        override fun toString(): String = Triangle::class.java.simpleName
    }

    data class Icon(
            @DrawableRes
            val drawableRes: Int,
            @ColorRes
            val tintColorRes: Int? = null
    ): Shape() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (Icon::class.java != other?.javaClass) return false
            other as Icon
            if (drawableRes != other.drawableRes) return false
            if (tintColorRes != other.tintColorRes) return false
            return true
        }

        override fun hashCode(): Int {
            var result = Icon::class.java.hashCode()
            // A null tint hashes like 0, so Icon(5, null) and Icon(5, 0) share a hash while equals
            // still tells them apart.
            result = 31 * result + (tintColorRes ?: 0)
            result = 31 * result + drawableRes
            return result
        }

        override fun toString(): String = Icon::class.java.simpleName
    }
}
