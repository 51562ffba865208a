/* Stand-in for the AppCompat widget: only the members this app uses, under the names it uses. */
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuPresenterCallback;

import toolbar.ToolbarHolder;

import widgets.MenuItemListener;

/** g is its menu view, M its menu providers, U the menu mode callback, O the item listener. */
public class Toolbar {
    public final ActionMenuView g = new ActionMenuView();
    public final MenuHost M = new MenuHost();
    public MenuPresenterCallback U;
    public MenuItemListener O;

    public Toolbar() {
        g.G = new ToolbarHolder(this);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    }
}
