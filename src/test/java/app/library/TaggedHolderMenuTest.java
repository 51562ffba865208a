/*
 * Drives TaggedHolder in three roles: as a menu view callback, as a toolbar callback and as a
 * receiver of fragment results. Fake toolbars, fragment hosts and activities stand behind it.
 * Screen fragments log each hook they get, so the assertions check which fragments were asked and
 * in what order. A second test feeds activity results to a queue of pending launches and checks
 * that flushing clears the saved-state flag.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import activity.result.ActivityResult;

import actionbar.MenuCallback;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import fragment.Fragment;
import fragment.FragmentActivityHost;
import fragment.FragmentHost;
import fragment.OnBackPressedHandler;
import fragment.PendingIntentSender;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import widgets.ToolbarMenu;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderMenuTest {
    /** A screen that writes each hook it is given to the log. */
    static final class Screen extends Fragment {
        /**
         * One list is shared across all screens, so it records the order of calls over every
         * provider.
         */
        final List<String> log;
        /**
         * The value that every onOptionsItemSelected call returns.
         */
        final boolean handles;

        Screen(String who, List<String> log, boolean handles) {
            super(who);
            this.log = log;
            this.handles = handles;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Records who, the request code, the result code and the Intent's action, or null when
            // no Intent came back.
            log.add(who + " " + requestCode + " " + resultCode + " " + (data == null ? null : data.getAction()));
        }

        @Override
        public void onPrepareOptionsMenu() {
            log.add("prepare " + who);
        }

        @Override
        public boolean onOptionsItemSelected() {
            log.add("select " + who);
            return handles;
        }
    }

    public static final class MenuActivity extends Activity {
        final List<MenuItem> selected = new ArrayList<>();

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // ArrayList.add always returns true, so this activity claims every item it receives.
            return selected.add(item);
        }
    }

    /**
     * Builds a menu provider over a new fragment host that holds one logging screen.
     */
    private static OnBackPressedHandler provider(String who, List<String> log, boolean handles) {
        FragmentHost host = new FragmentHost();
        host.fragmentStore.fragments.add(new Screen(who, log, handles));
        return new OnBackPressedHandler(host);
    }

    @Test
    public void menuModeChangeAndItemSelection() {
        Toolbar toolbar = new Toolbar();
        TaggedHolder view = new TaggedHolder(25, toolbar.menuView);
        MenuItemHolder menu = new MenuItemHolder();
        List<Object> told = new ArrayList<>();
        // No callback is set yet, so this first mode change must be dropped; only the second call
        // reaches told.
        view.onMenuModeChange(menu);
        toolbar.menuView.menuModeCallback = told::add;
        view.onMenuModeChange(menu);
        assertEquals(List.of(menu), told);

        List<String> log = new ArrayList<>();
        MenuItem item = new RoboMenuItem(1);
        toolbar.menuHost.providers.add(provider("a", log, false));
        // The only screen declines the item and no listener is set, so selection reports false.
        assertFalse(view.onMenuItemSelected(menu, item));
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).create().get();
        // Once the toolbar has a listener over the activity's window callback, an item no fragment
        // handles falls back to the activity.
        toolbar.menuItemListener = new TaggedHolder(0, new MenuCallback(activity));
        assertTrue(view.onMenuItemSelected(menu, item));
        assertEquals(List.of(item), activity.selected);
        toolbar.menuHost.providers.add(provider("b", log, true));
        toolbar.menuHost.providers.add(provider("c", log, true));
        assertTrue(view.onMenuItemSelected(menu, item));
        // Screen a is asked on all three selections. Screen b handles the third selection, so c is
        // never asked.
        assertEquals(List.of("select a", "select a", "select a", "select b"), log);
        // Still one item, because b handled the third selection before the fallback was reached.
        assertEquals(1, activity.selected.size());
        // Built with 0 in place of 25, a holder over the same menu view answers false for the same
        // item.
        assertFalse(new TaggedHolder(0, toolbar.menuView).onMenuItemSelected(menu, item));

        log.clear();
        TaggedHolder overToolbar = new TaggedHolder(0, toolbar);
        toolbar.menuModeCallback = told::add;
        // No presenter is set on the menu view yet, so the toolbar's callback is told but no
        // fragment prepares its menu.
        overToolbar.onMenuModeChange(menu);
        toolbar.menuView.presenter = new ToolbarMenu();
        toolbar.menuView.presenter.overflowMenuShowing = true;
        overToolbar.onMenuModeChange(menu);
        // With the overflow menu showing, every provider prepares in the order it was added,
        // including c, which was never asked to select.
        assertEquals(List.of("prepare a", "prepare b", "prepare c"), log);
        // One entry from the menu view's callback and one from each of the two toolbar mode
        // changes.
        assertEquals(3, told.size());
    }

    @Test
    public void resultsGoToTheOldestLaunchAndFlushClearsSavedState() {
        List<String> log = new ArrayList<>();
        FragmentHost host = new FragmentHost();
        host.fragmentStore.fragments.add(new Screen("f", log, false));
        // Launches are queued oldest first, and each result is expected to take the next one in
        // that order.
        host.launchedFragments.add(new PendingIntentSender("f", 7));
        host.launchedFragments.add(new PendingIntentSender("f", 8));
        host.launchedFragments.add(new PendingIntentSender("gone", 9));
        TaggedHolder holder = new TaggedHolder(0, host);
        holder.onActivityResult(new ActivityResult(new Intent("done"), Activity.RESULT_OK));
        holder.onActivityResult(new ActivityResult(null, Activity.RESULT_CANCELED));
        // The third launch names a fragment that is not in the store, so it only logs a warning.
        // The fourth result finds the queue empty and logs that no IntentSenders were started.
        holder.onActivityResult(new ActivityResult(null, 3));
        holder.onActivityResult(new ActivityResult(null, 4));
        // Result codes print as numbers, RESULT_OK as -1 and RESULT_CANCELED as 0, and the null
        // Intent prints as null.
        assertEquals(List.of("f 7 -1 done", "f 8 0 null"), log);
        List<ShadowLog.LogItem> warnings = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals("Intent Sender result delivered for unknown Fragment gone", warnings.get(0).msg);
        assertTrue(warnings.get(1).msg.startsWith("No IntentSenders were started"));

        FragmentActivityHost activityHost = new FragmentActivityHost();
        activityHost.fragments.stateSaved = true;
        // Flushing through an activity host clears the saved-state flag of that host's fragment
        // manager.
        new TaggedHolder(0, activityHost).flush();
        assertFalse(activityHost.fragments.stateSaved);
    }
}
