/*
 * Holds a fragment manager's fragments in a store, a queue of pending IntentSender launches and a
 * saved-state flag. Menu preparation reaches every fragment in store order. Item selection stops
 * at the first fragment that handles the item.
 */
package fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;

/** The fragment manager: its fragments, its pending IntentSender launches and its saved state. */
public final class FragmentHost {
    /**
     * The queue keeps launches in the order they were added; the tests expect results to take the
     * oldest first.
     */
    public final ArrayDeque<PendingIntentSender> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    public boolean stateSaved;

    public void prepareMenu() {
        for (Fragment fragment : this.fragmentStore.fragments) {
            fragment.onPrepareOptionsMenu();
        }
    }

    public boolean handleMenuItemSelected() {
        for (Fragment fragment : this.fragmentStore.fragments) {
            // Once a fragment returns true, the fragments after it are never asked.
            if (fragment.onOptionsItemSelected()) {
                return true;
            }
        }
        // False when the store is empty or no fragment handled the item.
        return false;
    }

    public void noteStateNotSaved() {
        this.stateSaved = false;
    }

    public static final class FragmentStore {
        public final ArrayList<Fragment> fragments = new ArrayList<>();

        /**
         * Returns the first fragment in list order whose who equals the given one, or null when
         * none matches.
         */
        public Fragment findFragmentByWho(String who) {
            for (Fragment fragment : this.fragments) {
                if (fragment.who.equals(who)) {
                    return fragment;
                }
            }
            return null;
        }
    }
}
