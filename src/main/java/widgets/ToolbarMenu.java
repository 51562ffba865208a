package widgets;

/** The toolbar's menu presenter, which knows whether its overflow menu shows. */
public class ToolbarMenu {
    /**
     * False until set; while it is true, a mode change also prepares the fragments' menus.
     */
    public boolean overflowMenuShowing;

    public boolean isOverflowMenuShowing() {
        return this.overflowMenuShowing;
    }
}
