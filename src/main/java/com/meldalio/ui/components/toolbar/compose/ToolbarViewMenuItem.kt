package com.meldalio.ui.components.toolbar.compose

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ActionProvider
import android.view.ContextMenu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import com.meldalio.ui.components.toolbar.ToolbarConfiguration

/**
 * A toolbar menu item as the android [MenuItem] that the hosting activity's menu callback
 * receives (`onMenuItemSelected(0, ToolbarViewMenuItem(item))`): its id is the item's id, its
 * title the item's text (a resource title has no context here, so it reads as null). It belongs
 * to no menu: it has no icon, intent, shortcut, sub menu or action view, and the setters only
 * keep the title and the checked, visible and enabled flags.
 */
internal class ToolbarViewMenuItem(val menuItem: ToolbarConfiguration.MenuItem) : MenuItem {

    private var title: CharSequence? = (menuItem.title as? ToolbarConfiguration.MenuItem.Title.Text)?.value
    private var titleCondensed: CharSequence? = null
    private var checkable = false
    private var checked = false
    private var visible = true
    private var enabled = true

    override fun getItemId(): Int = menuItem.itemId
    override fun getGroupId(): Int = 0
    override fun getOrder(): Int = 0
    override fun setTitle(title: CharSequence?): MenuItem = apply { this.title = title }
    override fun setTitle(title: Int): MenuItem = this
    override fun getTitle(): CharSequence? = title
    override fun setTitleCondensed(title: CharSequence?): MenuItem = apply { titleCondensed = title }
    override fun getTitleCondensed(): CharSequence? = titleCondensed ?: title
    override fun setIcon(icon: Drawable?): MenuItem = this
    override fun setIcon(iconRes: Int): MenuItem = this
    override fun getIcon(): Drawable? = null
    override fun setIntent(intent: Intent?): MenuItem = this
    override fun getIntent(): Intent? = null
    override fun setShortcut(numericChar: Char, alphaChar: Char): MenuItem = this
    override fun setNumericShortcut(numericChar: Char): MenuItem = this
    override fun getNumericShortcut(): Char = 0.toChar()
    override fun setAlphabeticShortcut(alphaChar: Char): MenuItem = this
    override fun getAlphabeticShortcut(): Char = 0.toChar()
    override fun setCheckable(checkable: Boolean): MenuItem = apply { this.checkable = checkable }
    override fun isCheckable(): Boolean = checkable
    override fun setChecked(checked: Boolean): MenuItem = apply { this.checked = checked }
    override fun isChecked(): Boolean = checked
    override fun setVisible(visible: Boolean): MenuItem = apply { this.visible = visible }
    override fun isVisible(): Boolean = visible
    override fun setEnabled(enabled: Boolean): MenuItem = apply { this.enabled = enabled }
    override fun isEnabled(): Boolean = enabled
    override fun hasSubMenu(): Boolean = false
    override fun getSubMenu(): SubMenu? = null
    override fun setOnMenuItemClickListener(menuItemClickListener: MenuItem.OnMenuItemClickListener?): MenuItem = this
    override fun getMenuInfo(): ContextMenu.ContextMenuInfo? = null
    override fun setShowAsAction(actionEnum: Int) = Unit
    override fun setShowAsActionFlags(actionEnum: Int): MenuItem = this
    override fun setActionView(view: View?): MenuItem = this
    override fun setActionView(resId: Int): MenuItem = this
    override fun getActionView(): View? = null
    override fun setActionProvider(actionProvider: ActionProvider?): MenuItem = this
    override fun getActionProvider(): ActionProvider? = null
    override fun expandActionView(): Boolean = false
    override fun collapseActionView(): Boolean = false
    override fun isActionViewExpanded(): Boolean = false
    override fun setOnActionExpandListener(listener: MenuItem.OnActionExpandListener?): MenuItem = this
}
