/*
 * Drives MainActivity under Robolectric and queries it through the messenger's channels, as the
 * Dart side would. The launch link answers both queries. A later VIEW intent updates the latest
 * link and goes to any listener, while other intents leave it unchanged. Destroying the activity
 * must leave no listener or channel handler behind.
 */
package com.renmelix.renmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.AppContext;
import app.links.AppLinksPlugin;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String MESSAGES = "com.llfbandit.app_links/messages";
    private static final String EVENTS = "com.llfbandit.app_links/events";

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class, link("app://one")).setup();
    }

    @Test
    public void startAnswersTheLaunchLink() {
        MainActivity activity = start().get();
        assertEquals("app://one", activity.messenger.invokeMethod(MESSAGES, "getInitialLink"));
        assertEquals("app://one", activity.messenger.invokeMethod(MESSAGES, "getLatestLink"));
        assertSame(activity.getApplicationContext(), AppContext.context);
        // When a handler answers with notImplemented, the messenger throws
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> activity.messenger.invokeMethod(MESSAGES, "other"));
    }

    @Test
    public void laterLinksReachTheListenerAndOtherIntentsAreIgnored() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        List<Object> events = new ArrayList<>();
        activity.messenger.listen(EVENTS, events::add);
        controller.newIntent(link("app://two"));
        assertEquals("app://one", activity.messenger.invokeMethod(MESSAGES, "getInitialLink"));
        assertEquals("app://two", activity.messenger.invokeMethod(MESSAGES, "getLatestLink"));
        assertEquals(List.of("app://two"), events);

        // Index 0 assumes that configure added AppLinksPlugin first; otherwise the cast fails.
        AppLinksPlugin plugin = (AppLinksPlugin) activity.plugins.get(0);
        Intent[] ignored = {
            link("app://history").addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY),
            new Intent(Intent.ACTION_SEND, Uri.parse("app://send")),
            new Intent(Intent.ACTION_SEND_MULTIPLE, Uri.parse("app://many")),
            new Intent(Intent.ACTION_SENDTO, Uri.parse("app://to")),
            new Intent(Intent.ACTION_VIEW),
        };
        for (Intent intent : ignored) {
            assertFalse(plugin.processIntent(intent));
        }
        assertEquals("app://two", plugin.latestLink);

        // After cancel, the link is still recorded, but no event reaches the list, which keeps its
        // one entry.
        activity.messenger.cancel(EVENTS);
        controller.newIntent(link("app://three"));
        assertEquals("app://three", plugin.latestLink);
        assertEquals(1, events.size());

        // onDestroy detaches each plugin from the activity and the engine. The plugins must then
        // drop their listener and clear both channels; passing a null handler removes the
        // channel's entry from the map.
        controller.destroy();
        assertTrue(activity.activityBinding.newIntentListeners.isEmpty());
        assertTrue(activity.messenger.methodHandlers.isEmpty());
        assertTrue(activity.messenger.streamHandlers.isEmpty());
    }
}
