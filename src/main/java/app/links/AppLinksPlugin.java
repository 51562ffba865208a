package app.links;

import A2.f_2;
import A2.g_2;
import A2.h_2;
import A2.l_2;
import A2.m_2;
import A2.q_2;

import N0.k_2;

import W1.x_2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.HashSet;

import l.x1_2;

public class AppLinksPlugin implements w2.a_2, m_2, x2.a_2, q_2, h_2 {
    
    /**
     * latestLink follows every handled intent, while initialLink keeps the first one.
     */
    public String latestLink;
    public String initialLink;
    public x1_2 activityBinding;
    public k_2 methodChannel;
    public x_2 eventChannel;
    public g_2 linkListener;
    public boolean hasDelivered = false;

    @Override
    public final boolean a(Intent intent) {
        return processIntent(intent);
    }

    @Override
    public final void b(io.flutter.plugin.platform.k_2 flutterPluginBinding) {
        // These channel names must match the ones used on the Dart side.
        eventChannel = new x_2((f_2) flutterPluginBinding.i, "com.llfbandit.app_links/events");
        eventChannel.N(this);

        methodChannel = new k_2((f_2) flutterPluginBinding.i, "com.llfbandit.app_links/messages");
        methodChannel.b0(this);
    }

    @Override
    public final void i(io.flutter.plugin.platform.k_2 binding) {
        // Clearing the handlers stops channel traffic reaching this detached plugin.
        eventChannel.N(null);
        methodChannel.b0(null);
    }

    @Override
    public final void e(x1_2 binding) {
        activityBinding = binding;
        ((HashSet) activityBinding.k).add(this);

        // First attach also records the intent that launched the activity. Reattach in f() only
        // re-registers for new intents.
        processIntent(((Activity) binding.g).getIntent());
    }

    @Override
    public final void f(x1_2 binding) {
        activityBinding = binding;
        ((HashSet) activityBinding.k).add(this);
    }

    @Override
    public final void d() {
        // May run without a prior attach, so activityBinding can be null.
        if (activityBinding != null) {
            ((HashSet) activityBinding.k).remove(this);
        }
        activityBinding = null;
    }

    @Override
    public final void g() {
        d();
    }

    @Override
    public final void onListen(Object arguments, g_2 events) {
        linkListener = events;
    }

    @Override
    public final void onCancel(Object arguments) {
        linkListener = null;
    }

    @Override
    public final void u(A0.f_2 call, l_2 result) {
        if (((String) call.h_2).equals("getLatestLink")) {
            result.b(latestLink);
        } else if (((String) call.h_2).equals("getInitialLink")) {
            result.b(initialLink);
        } else {
            result.c();
        }
    }

    /**
     * Returns true only when a link was recorded. Null intents, history replays, share actions and
     * intents without data all return false.
     */
    public final boolean processIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        Log.d("com.llfbandit.app_links", intent.toString());

        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            // Skip intents replayed when launched from history.
            return false;
        }

        final String action = intent.getAction();
        String str = null;

        if (Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action) || Intent.ACTION_SENDTO.equals(action)) {
            // Share intents are not handled as links.
        } else {
            String data = intent.getDataString();
            if (data != null) {
                Log.d("com.llfbandit.app_links", "Handled intent: action: " + action + " / data: " + data);
                str = data;
            }
        }

        if (str == null) {
            return false;
        }

        // Set once and never overwritten by later links.
        if (initialLink == null) {
            initialLink = str;
        }
        latestLink = str;

        // With no listener the link is only stored, and can still be read through getLatestLink.
        if (linkListener != null) {
            hasDelivered = true;
            linkListener.a(str);
        }

        return true;
    }
}
