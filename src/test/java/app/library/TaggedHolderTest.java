/*
 * Exercises TaggedHolder in six roles: a content-info builder, a factory for window-layout
 * listeners, a receiver of profile-install results, a store of saved messages, a future that fails
 * only once, and a state holder whose updates depend on the current state. Each test builds the
 * holder over a platform or fake object and checks what that object holds afterwards. Robolectric
 * supplies the Android classes, the broadcasts and the log.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.AppContext;

import com.renmelix.renmelix.MainActivity;

import concurrent.Future;

import coroutine.EmptyCoroutineContext;

import errors.IllegalState;

import flow.StateFlow;

import futures.FailureResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import runtime.ClassReference;

import state.ErrorState;
import state.LoadingState;
import state.RankedState;
import state.State;

import window.WindowLayoutRemover;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    @Test
    public void contentInfoHoldsWhatWasSet() {
        ClipData clip = ClipData.newPlainText("label", "text");
        // The clip and source go in at construction. The flags, link URI and extras are then set
        // one by one, and build must carry all of them.
        TaggedHolder builder = new TaggedHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setLinkUri(Uri.parse("app://link"));
        builder.setExtras(extras);
        // The platform ContentInfo is reached through the wrapper's impl.
        ContentInfo info = builder.build().impl.contentInfo;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals(Uri.parse("app://link"), info.getLinkUri());
        assertEquals("v", info.getExtras().getString("k"));
    }

    /**
     * Offers add and remove methods that take a Consumer, and keeps what it is given in a list so
     * the test can call and count the listeners.
     */
    public static final class LayoutSource {
        public final List<Object> listeners = new ArrayList<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer listener) {
            listeners.add(listener);
        }

        public void removeWindowLayoutInfoListener(Consumer listener) {
            // List.remove matches by equals, so the listener the remover hands back must equal the
            // one that was added.
            listeners.remove(listener);
        }
    }

    @Test
    public void windowLayoutListenerIsAddedAndRemoved() throws ReflectiveOperationException {
        LayoutSource source = new LayoutSource();
        List<Object> layouts = new ArrayList<>();
        // The class reference is String, so a String passed to accept is expected to reach the
        // layouts list.
        WindowLayoutRemover remover = new TaggedHolder(0, getClass().getClassLoader())
                .createWindowLayoutListener(source, new ClassReference(String.class), null, layouts::add);
        ((Consumer) source.listeners.get(0)).accept("layout");
        assertEquals(List.of("layout"), layouts);
        remover.remove();
        // The remover must take out exactly the listener that was added, leaving the list empty.
        assertTrue(source.listeners.isEmpty());
    }

    /**
     * Sends an ordered broadcast whose final receiver records the result code, then idles the main
     * looper so delivery finishes before returning. A result of -1 means the final receiver never
     * ran.
     */
    private static int broadcast(Context context, String action) {
        int[] code = {-1};
        context.sendOrderedBroadcast(new Intent(action), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return code[0];
    }

    @Test
    public void profileResultsAreLoggedAndReturned() {
        Context context = RuntimeEnvironment.getApplication();
        // The profile-install action is expected to end with result code 3, and the first log
        // entry names that result at debug level.
        assertEquals(3, broadcast(context, "androidx.profileinstaller.action.INSTALL_PROFILE"));
        IOException cause = new IOException("disk");
        context.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // onResultReceived is expected to set the broadcast's result code to the given 7
                // and to log the cause at error level.
                new TaggedHolder(0, this).onResultReceived(7, cause);
            }
        }, new IntentFilter("test.FAIL"), Context.RECEIVER_NOT_EXPORTED);
        assertEquals(7, broadcast(context, "test.FAIL"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("RESULT_UNSUPPORTED_ART_VERSION", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        // The IOException passed as data has to be the throwable attached to the error entry.
        assertSame(cause, logs.get(1).throwable);
    }

    @Test
    public void messageStoreReadsAndRemovesMessages() {
        // Setting up MainActivity fills AppContext.context before the preferences are opened.
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences prefs = AppContext.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0);
        // Stores a valid message under a, an unparsable value under bad, and an id list that ends
        // in a comma.
        prefs.edit().putString("a", "{\"data\":{\"n\":1},\"list\":[2,{\"x\":\"y\"}],\"to\":\"old\"}")
                .putString("bad", "{").putString("notification_ids", "a,b,").commit();
        TaggedHolder store = TaggedHolder.getDefaultInstance();
        // Nested JSON objects come back as maps and arrays as lists, all wrapped under message.
        // The to field reads as the key a, not the stored old.
        assertEquals(Map.of("message", Map.of("data", Map.of("n", 1), "list", List.of(2, Map.of("x", "y")), "to", "a")),
                store.getMessageFromPrefs("a"));
        assertNull(store.getMessageFromPrefs("missing"));
        // A missing key and unparsable JSON both give null rather than throwing.
        assertNull(store.getMessageFromPrefs("bad"));
        store.removeNotificationId("a");
        assertFalse(prefs.contains("a"));
        // Removing a drops its entry and its id from the list; the rest keeps its trailing comma.
        assertEquals("b,", prefs.getString("notification_ids", null));
    }

    @Test
    public void setExceptionCompletesOnce() throws InterruptedException {
        Future future = new Future();
        // The waiter blocks on the future's monitor until value is set, so it ends only if
        // setException stores a value and notifies.
        Thread waiter = new Thread(() -> {
            synchronized (future) {
                while (future.value == null) {
                    try {
                        future.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        waiter.start();
        Exception first = new Exception("first");
        TaggedHolder holder = new TaggedHolder(0, future);
        // Waits until the waiter is blocked in wait, so the notify cannot come before the waiter
        // starts waiting.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        holder.setException(first);
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        // A second failure must not replace the first, because the value is set only while it is
        // still unset.
        holder.setException(new Exception("second"));
        assertSame(first, ((FailureResult) future.value).exception);
    }

    @Test
    public void setStateFollowsTheCurrentState() {
        // The holder wraps a StateFlow, which the test sets directly to arrange each current
        // state.
        TaggedHolder holder = new TaggedHolder(6);
        StateFlow flow = (StateFlow) holder.value;
        RankedState two = new RankedState(2);
        holder.setState(two);
        // An equal but distinct RankedState with the same rank 2 leaves the first instance in
        // place.
        holder.setState(new RankedState(2));
        assertSame(two, holder.getState());
        RankedState three = new RankedState(3);
        // A different rank, 3 in place of 2, replaces the state.
        holder.setState(three);
        assertSame(three, holder.getState());
        flow.set(new ErrorState());
        // From an ErrorState, the new state is taken.
        holder.setState(two);
        assertSame(two, holder.getState());
        LoadingState loading = new LoadingState();
        flow.set(loading);
        // While loading, the new state is ignored and the loading state stays.
        holder.setState(three);
        assertSame(loading, holder.getState());
        flow.set(new State());
        // A plain State as the current value makes setState throw IllegalState.
        assertThrows(IllegalState.class, () -> holder.setState(three));
        // A null newState is rejected with a message that ends in its parameter name.
        assertTrue(assertThrows(NullPointerException.class, () -> holder.setState(null)).getMessage().endsWith("newState"));
        // The null symbol prints its name inside angle brackets.
        assertEquals("<NULL>", EmptyCoroutineContext.nullSymbol.toString());
    }
}
