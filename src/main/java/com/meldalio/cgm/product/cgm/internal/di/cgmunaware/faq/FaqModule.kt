/*
 * Declares an empty FaqModule class with no members or provided bindings.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq

class FaqModule
