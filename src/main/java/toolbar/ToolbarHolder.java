package toolbar;

import androidx.appcompat.widget.Toolbar;

import widgets.MenuBuilder;

/** The menu of a toolbar's ActionMenuView, which keeps its toolbar. */
public final class ToolbarHolder implements MenuBuilder {
    /**
     * Fixed at construction, so the menu always reaches the same toolbar.
     */
    public final Toolbar toolbar;

    public ToolbarHolder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
