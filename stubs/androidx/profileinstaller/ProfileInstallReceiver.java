/*
 * Stand-in for the profile installer's receiver. The real one writes ART profiles, which no machine
 * here has: this one writes none and reports RESULT_UNSUPPORTED_ART_VERSION (3), since there is no
 * ART runtime to write a profile for.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.library.TaggedHolder;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new TaggedHolder(0, this).onResultReceived(3, null);
    }
}
