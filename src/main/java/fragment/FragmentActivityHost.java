package fragment;

/** An activity's hold on its fragment manager. */
public final class FragmentActivityHost {
    /**
     * Made along with the host; flush on a holder of this host clears the manager's stateSaved.
     */
    public final FragmentHost fragments = new FragmentHost();
}
