package widgets;

import android.view.MenuItem;

import menu.MenuItemHolder;

/** Told when a menu item is selected; true when it handled the item. */
public interface MenuItemListener {
    /**
     * Return false when nothing took the item.
     */
    boolean onMenuItemSelected(MenuItemHolder menuItemHolder, MenuItem menuItem);
}
