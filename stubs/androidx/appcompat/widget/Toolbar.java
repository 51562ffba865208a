/* Stand-in for the AppCompat widget: only the members this app uses, under the names it uses. */
package androidx.appcompat.widget;

import fragment.OnBackPressedHandler;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuPresenterCallback;

import toolbar.ToolbarHolder;

import widgets.MenuItemListener;

/**
 * Unlike AppCompat's Toolbar, this is not a View and takes no Context.
 */
public class Toolbar {
    public final ActionMenuView menuView = new ActionMenuView();
    public final MenuHost menuHost = new MenuHost();
    public MenuPresenterCallback menuModeCallback;
    public MenuItemListener menuItemListener;

    public Toolbar() {
        menuView.menu = new ToolbarHolder(this);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<OnBackPressedHandler> providers = new CopyOnWriteArrayList<>();
    }
}
