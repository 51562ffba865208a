package menu;

/** Told when a menu changes mode. */
public interface MenuPresenterCallback {
    /**
     * Receives the same menu object that the mode change was reported with.
     */
    void onMenuModeChange(MenuItemHolder menuItemHolder);
}
