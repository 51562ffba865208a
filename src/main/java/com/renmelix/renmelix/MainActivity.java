/*
 * Flutter host activity whose configure publishes the application context to AppContext.context
 * and adds an AppLinksPlugin to the plugin list.
 */
package com.renmelix.renmelix;

import app.AppContext;
import app.links.AppLinksPlugin;

import io.flutter.embedding.android.FlutterActivity;

import java.util.List;

public final class MainActivity extends FlutterActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void configure(List<Object> plugins) {
        AppContext.context = getApplicationContext();
        plugins.add(new AppLinksPlugin());
    }
}
