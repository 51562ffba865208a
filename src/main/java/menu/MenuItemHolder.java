package menu;

/** The menu handed to menu callbacks. */
public class MenuItemHolder {
}
