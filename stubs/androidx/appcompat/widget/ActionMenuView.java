/* Stand-in for the AppCompat widget: only the members this app uses, under the names it uses. */
package androidx.appcompat.widget;

import menu.MenuPresenterCallback;

import widgets.MenuBuilder;
import widgets.ToolbarMenu;

/**
 * Unlike AppCompat's ActionMenuView, this is not a View.
 */
public class ActionMenuView {
    public MenuPresenterCallback menuModeCallback;
    public MenuBuilder menu;
    public ToolbarMenu presenter;
}
