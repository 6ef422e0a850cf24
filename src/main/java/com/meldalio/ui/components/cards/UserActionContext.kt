/*
 * Declares a class with no members, so its instances hold no data.
 */
package com.meldalio.ui.components.cards

class UserActionContext
