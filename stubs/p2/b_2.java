/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package p2;

import A2.f_2;
import A2.q_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugin.platform.k_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import l.x1_2;

/** The Flutter activity: starts the plugins that configure adds and hands them the activity. */
public class b_2 extends Activity {
    public final f_2 messenger = new f_2();
    public final ArrayList<Object> plugins = new ArrayList<>();
    public k_2 pluginBinding;
    public x1_2 activityBinding;

    /** Called once the engine is built; the app adds its plugins to the list. */
    public void configure(List<Object> plugins) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pluginBinding = new k_2(messenger);
        activityBinding = new x1_2(this);
        configure(plugins);
        for (Object plugin : plugins) {
            ((w2.a_2) plugin).b(pluginBinding);
        }
        for (Object plugin : plugins) {
            if (plugin instanceof x2.a_2) {
                ((x2.a_2) plugin).e(activityBinding);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Object listener : new ArrayList<>((HashSet<?>) activityBinding.k)) {
            ((q_2) listener).a(intent);
        }
    }

    @Override
    protected void onDestroy() {
        for (Object plugin : plugins) {
            if (plugin instanceof x2.a_2) {
                ((x2.a_2) plugin).d();
            }
            ((w2.a_2) plugin).i(pluginBinding);
        }
        super.onDestroy();
    }
}
