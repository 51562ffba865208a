/*
 * Captures the data string of incoming activity intents and exposes it to Flutter. The launch
 * intent comes in through onAttachedToActivity and later intents through onNewIntent, and both go
 * to processIntent. That method stores the link and pushes it to the event sink when Dart has
 * subscribed. The method channel answers getInitialLink and getLatestLink from the stored fields,
 * while onListen and onCancel set and clear the sink.
 */
package app.links;

import android.content.Intent;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class AppLinksPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, PluginRegistry.NewIntentListener, EventChannel.StreamHandler {
    
    /**
     * Overwritten by every accepted intent.
     */
    public String latestLink;
    /**
     * Set once, to the first accepted link, and never reset here.
     */
    public String initialLink;
    public ActivityPluginBinding activityBinding;
    public MethodChannel methodChannel;
    public EventChannel eventChannel;
    /**
     * Null while no Dart listener is subscribed; links that arrive then are only stored, not
     * emitted.
     */
    public EventChannel.EventSink linkListener;
    /**
     * Becomes true once any link has been pushed to a listener; nothing here sets it back to
     * false.
     */
    public boolean hasDelivered = false;

    @Override
    public final boolean onNewIntent(Intent intent) {
        // Returns true only when the intent carried a link that was recorded.
        return processIntent(intent);
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        eventChannel = new EventChannel(flutterPluginBinding.binaryMessenger, "com.llfbandit.app_links/events");
        eventChannel.setStreamHandler(this);

        methodChannel = new MethodChannel(flutterPluginBinding.binaryMessenger, "com.llfbandit.app_links/messages");
        methodChannel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Assumes onAttachedToEngine ran first; otherwise both channel fields are still null.
        eventChannel.setStreamHandler(null);
        methodChannel.setMethodCallHandler(null);
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        activityBinding.newIntentListeners.add(this);

        // First attach also records the intent that launched the activity. Reattaching only
        // re-registers for new intents.
        processIntent(binding.activity.getIntent());
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        activityBinding = binding;
        activityBinding.newIntentListeners.add(this);
    }

    @Override
    public final void onDetachedFromActivity() {
        // The null check lets detach run safely when no activity is attached, for example on a
        // second detach.
        if (activityBinding != null) {
            activityBinding.newIntentListeners.remove(this);
        }
        activityBinding = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // Config-change detach does the same cleanup, and onReattachedToActivityForConfigChanges
        // registers the listener again.
        onDetachedFromActivity();
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        linkListener = events;
    }

    @Override
    public final void onCancel(Object arguments) {
        linkListener = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Either getter returns null until a link has been recorded, and any other method name
        // gets notImplemented.
        if (call.method.equals("getLatestLink")) {
            result.success(latestLink);
        } else if (call.method.equals("getInitialLink")) {
            result.success(initialLink);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Returns false for a null intent, a launch from history, the three send actions, or an intent
     * with no data string. For example, a VIEW intent with a data string set is recorded as the
     * latest link, becomes the initial link if none exists yet, and returns true.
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

        // Only the first accepted link becomes the initial one, so later intents leave it
        // unchanged.
        if (initialLink == null) {
            initialLink = str;
        }
        latestLink = str;

        // With no listener the link is still kept in latestLink, so Dart can read it later with
        // getLatestLink.
        if (linkListener != null) {
            hasDelivered = true;
            linkListener.success(str);
        }

        return true;
    }
}
