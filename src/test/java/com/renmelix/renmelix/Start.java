package com.renmelix.renmelix;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, not a test: launches MainActivity under Robolectric with the link given as
 * -Dlink and prints what the app answers on its method channel.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * This asserts nothing; it passes unless launching or a channel call throws.
     */
    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("link", "renmelix://open/home")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (String method : new String[] {"getInitialLink", "getLatestLink"}) {
            System.out.println(method + ": " + activity.messenger.invokeMethod("com.llfbandit.app_links/messages", method));
        }
    }
}
