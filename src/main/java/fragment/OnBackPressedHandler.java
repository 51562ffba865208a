package fragment;

/** A menu provider of the toolbar, backed by a fragment manager. */
public final class OnBackPressedHandler {
    /**
     * When a toolbar item is selected, this manager's fragments are asked in order.
     */
    public final FragmentHost manager;

    public OnBackPressedHandler(FragmentHost manager) {
        this.manager = manager;
    }
}
