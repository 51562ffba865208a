package fragment;

import android.content.Intent;

/** A screen held by a FragmentHost under its who; the hooks do nothing unless overridden. */
public class Fragment {
    /**
     * Key for findFragmentByWho and for pending launches; it is compared with equals, so it must
     * not be null.
     */
    public final String who;

    public Fragment(String who) {
        this.who = who;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPrepareOptionsMenu() {
    }

    public boolean onOptionsItemSelected() {
        return false;
    }
}
