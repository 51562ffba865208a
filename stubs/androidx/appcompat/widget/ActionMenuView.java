/* Stand-in for the AppCompat widget: only the members this app uses, under the names it uses. */
package androidx.appcompat.widget;

import menu.MenuPresenterCallback;

import widgets.MenuBuilder;
import widgets.ToolbarMenu;

/** B is the menu mode callback, G the menu, z the menu presenter. */
public class ActionMenuView {
    public MenuPresenterCallback B;
    public MenuBuilder G;
    public ToolbarMenu z;
}
