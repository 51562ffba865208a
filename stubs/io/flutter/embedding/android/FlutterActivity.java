/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.List;

/** The Flutter activity: starts the plugins that configure adds and hands them the activity. */
public class FlutterActivity extends Activity {
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final ArrayList<Object> plugins = new ArrayList<>();
    public FlutterPlugin.FlutterPluginBinding pluginBinding;
    public ActivityPluginBinding activityBinding;

    /** Called once the engine is built; the app adds its plugins to the list. */
    public void configure(List<Object> plugins) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(messenger);
        activityBinding = new ActivityPluginBinding(this);
        configure(plugins);
        for (Object plugin : plugins) {
            ((FlutterPlugin) plugin).onAttachedToEngine(pluginBinding);
        }
        for (Object plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (PluginRegistry.NewIntentListener listener : new ArrayList<>(activityBinding.newIntentListeners)) {
            listener.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        for (Object plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            ((FlutterPlugin) plugin).onDetachedFromEngine(pluginBinding);
        }
        super.onDestroy();
    }
}
