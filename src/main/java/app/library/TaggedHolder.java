/*
 * One class serves many unrelated roles: type, fixed at construction, and value, the object a role
 * works on, decide the behaviour. Each method casts value to the class it expects, so a call made
 * on a holder built for another role fails with ClassCastException. Roles include menu callbacks
 * over an ActionMenuView or Toolbar, a ContentInfo builder, a reflective window-layout listener,
 * profile installer result logging, fragment result routing, notification storage in shared
 * preferences, future completion and a rank-ordered state flow. toList and toMap turn org.json
 * values into plain collections.
 */
package app.library;

import content.ContentInfoCompat;
import content.ContentInfoWrapper;
import content.ProfileInstallerCallback;

import state.EmptyState;
import state.ErrorState;
import state.LoadingState;
import state.RankedState;
import state.State;

import fragment.Fragment;
import fragment.FragmentActivityHost;
import fragment.FragmentHost;
import fragment.OnBackPressedHandler;
import fragment.PendingIntentSender;

import profile.ResultReceiver;

import runtime.ClassReference;
import runtime.Intrinsics;

import activity.result.ActivityResult;
import activity.result.ResultCallback;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import actionbar.MenuCallback;

import app.AppContext;

import compat.ContentInfoImpl;

import concurrent.Future;

import coroutine.EmptyCoroutineContext;

import errors.IllegalState;

import futures.FailureResult;
import futures.FutureUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import layout.WindowLayoutCallback;

import menu.MenuItemHolder;
import menu.MenuPresenterCallback;

import widgets.MenuBuilder;
import widgets.MenuItemListener;
import widgets.MenuPresenter;
import widgets.ToolbarMenu;

import flow.StateFlow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import textview.TextViewHolder;

import toolbar.ToolbarHolder;

import window.WindowLayoutProxy;
import window.WindowLayoutRemover;

// Shared implementation whose behaviour is selected by {@code type}.
public final class TaggedHolder implements ProfileInstallerCallback, ResultCallback, ResultReceiver, MenuPresenter, MenuItemListener, io.flutter.plugin.editing.a_2, events.Listener, MenuPresenterCallback
{

	/**
	 * Declared volatile so that a write from one thread is visible to readers on other threads.
	 */
	public static volatile TaggedHolder sharedInstance;
	/**
	 * Cached holder handed out by getDefaultInstance, created on its first call.
	 */
	public static TaggedHolder defaultInstance;
	/**
	 * Chooses the branch taken in onMenuModeChange, onMenuItemSelected and toString, for example
	 * 25 for an ActionMenuView and 27 for a bracketed string.
	 */
	public final int type;
	/**
	 * After construction, only getPrefs reassigns this, filling it in when it is null; the (int,
	 * boolean) constructor leaves it null.
	 */
	public Object value;

	public TaggedHolder(final int type, final Object o) {
		this.type = type;
		this.value = o;
	}

	/**
	 * Converts depth-first, replacing nested arrays with lists and nested objects with maps, and
	 * keeps other elements as returned by get. For example, [1,[2],{"a":3}] becomes [1, [2],
	 * {a=3}].
	 */
	public static ArrayList toList(final JSONArray jsonArray) throws JSONException {
		final ArrayList<Object> list = new ArrayList<Object>();
		Object o;
		for (int i = 0; i < jsonArray.length(); ++i) {
			o = jsonArray.get(i);
			Object value = o;
			if (o instanceof JSONArray) {
				value = toList((JSONArray)o);
			}
			else if (o instanceof JSONObject) {
				value = toMap((JSONObject)o);
			}
			list.add(value);
		}
		return list;
	}

	/**
	 * Each nested value is converted the same way as in toList; the resulting HashMap does not
	 * keep the JSON key order.
	 */
	public static HashMap toMap(final JSONObject jsonObject) throws JSONException {
		final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		final Iterator keys = jsonObject.keys();
		while (keys.hasNext()) {
			final String s = (String)keys.next();
			Object o = jsonObject.get(s);
			if (o instanceof JSONArray) {
				o = toList((JSONArray)o);
			}
			else if (o instanceof JSONObject) {
				o = toMap((JSONObject)o);
			}
			hashMap.put(s, o);
		}
		return hashMap;
	}

	/**
	 * For type 25 the call is forwarded to the ActionMenuView's callback when one is set. Every
	 * other type treats value as a Toolbar: unless its overflow menu is showing, each provider's
	 * manager first prepares its menu, and then the Toolbar's own callback, if any, is told.
	 */
	@Override
	public final void onMenuModeChange(final MenuItemHolder menuItemHolder) {
		switch (this.type) {
			case 25: {
				final MenuPresenterCallback callback = ((ActionMenuView) this.value).menuModeCallback;
				if (callback != null) {
					callback.onMenuModeChange(menuItemHolder);
					return;
				}
				break;
			}
			default: {
				final Toolbar toolbar = (Toolbar) this.value;
				final ToolbarMenu menuPresenter = toolbar.menuView.presenter;
				if (menuPresenter == null || !menuPresenter.isOverflowMenuShowing()) {
					final Iterator<OnBackPressedHandler> iterator = toolbar.menuHost.providers.iterator();
					while (iterator.hasNext()) {
						iterator.next().manager.prepareMenu();
					}
				}
				final MenuPresenterCallback modeCallback = toolbar.menuModeCallback;
				if (modeCallback != null) {
					modeCallback.onMenuModeChange(menuItemHolder);
				}
				break;
			}
		}
	}

	/**
	 * This setter, setFlags, setExtras and build all work on the ContentInfo.Builder made by the
	 * ClipData constructor (type 2), delegating to ContentInfoCompat.
	 */
	@Override
	public final void setLinkUri(final Uri uri) {
		ContentInfoCompat.setLinkUri(((ContentInfo.Builder) this.value), uri);
	}

	@Override
	public final void setFlags(final int n) {
		ContentInfoCompat.setFlags(((ContentInfo.Builder) this.value), n);
	}

	@Override
	public final ContentInfoWrapper build() {
		return new ContentInfoWrapper(new ContentInfoImpl(((ContentInfo.Builder) this.value).build()));
	}

	/**
	 * value must be a ClassLoader. A dynamic proxy implementing Consumer, loaded through that
	 * loader, wraps the callback and is passed to o's addWindowLayoutInfoListener for the
	 * activity. The returned remover keeps the remove method, o and the proxy so the same listener
	 * can be unregistered later.
	 */
	public final WindowLayoutRemover createWindowLayoutListener(final Object o, final ClassReference classReference, final Activity activity, final WindowLayoutCallback windowLayoutCallback) {
		try {
			final WindowLayoutProxy invocationHandler = new WindowLayoutProxy(classReference, windowLayoutCallback);
			final Object obj = Proxy.newProxyInstance((ClassLoader) this.value, new Class[] { this.getConsumerClass() }, invocationHandler);
			Intrinsics.checkNotNullValue("newProxyInstance(loader,\u2026onsumerClass()), handler)", obj);
			final Method addMethod = o.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, this.getConsumerClass());
			addMethod.invoke(o, activity, obj);
			final Method removeMethod = o.getClass().getMethod("removeWindowLayoutInfoListener", this.getConsumerClass());
			return new WindowLayoutRemover(removeMethod, o, obj);
		}
		catch (Throwable thrown) {
			// sneakyThrow always throws, so this line only lets the method end without a return
			// value while passing checked exceptions through undeclared.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void onDiagnosticReceived() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	/**
	 * Maps a result code to its name and records the code on the ProfileInstallReceiver in value.
	 * Codes 6, 7 and 8 are logged as errors with o cast to Throwable; for example, 7 logs
	 * RESULT_IO_EXCEPTION. Other codes are logged at debug level, and an unlisted code such as 9
	 * logs an empty message.
	 */
	@Override
	public final void onResultReceived(final int i, final Object o) {
		String s = "";
		switch (i) {
			case 11: {
				s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
			}
			case 10: {
				s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			}
			case 8: {
				s = "RESULT_PARSE_EXCEPTION";
				break;
			}
			case 7: {
				s = "RESULT_IO_EXCEPTION";
				break;
			}
			case 6: {
				s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			}
			case 5: {
				s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			}
			case 4: {
				s = "RESULT_NOT_WRITABLE";
				break;
			}
			case 3: {
				s = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			}
			case 2: {
				s = "RESULT_ALREADY_INSTALLED";
				break;
			}
			case 1: {
				s = "RESULT_INSTALL_SUCCESS";
				break;
			}
		}
		if (i != 6 && i != 7 && i != 8) {
			Log.d("ProfileInstaller", s);
		}
		else {
			Log.e("ProfileInstaller", s, (Throwable) o);
		}
		((ProfileInstallReceiver) this.value).setResultCode(i);
	}

	/**
	 * Expects value to be the StateFlow made by the type 6 constructor.
	 */
	public final State getState() {
		return (State) ((StateFlow) this.value).getValue();
	}

	/**
	 * Reads the JSON string stored under key s, adds "to" = s, which overwrites any existing "to",
	 * and wraps the result under "message". A key holding {"a":1} under "n1" gives {message={a=1,
	 * to=n1}}. Returns null when the key is absent or the JSON does not parse, after printing the
	 * stack trace.
	 */
	public final HashMap getMessageFromPrefs(final String s) {
		final String string = this.getPrefs().getString(s, null);
		if (string != null) {
			try {
				final HashMap<String, HashMap> result = new HashMap<String, HashMap>(1);
				final HashMap message = toMap(new JSONObject(string));
				message.put("to", s);
				result.put("message", message);
				return result;
			}
			catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Results are matched to senders in first-in, first-out order: pollFirst takes the oldest
	 * pending entry, which is consumed even when no fragment with that who is found, and only the
	 * sender's request code is passed on with the result.
	 */
	@Override
	public final void onActivityResult(final Object o) {
		final ActivityResult activityResult = (ActivityResult)o;
		final FragmentHost fragmentHost = (FragmentHost) this.value;
		final PendingIntentSender pendingIntentSender = fragmentHost.launchedFragments.pollFirst();
		if (pendingIntentSender == null) {
			Log.w("FragmentManager", "No IntentSenders were started for " + this);
			return;
		}
		final String who = pendingIntentSender.who;
		final int requestCode = pendingIntentSender.requestCode;
		final Fragment fragment = fragmentHost.fragmentStore.findFragmentByWho(who);
		if (fragment == null) {
			Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
			return;
		}
		fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
	}

	/**
	 * Opens the private preferences file on first use and caches it in value, so value must be
	 * null or a SharedPreferences and AppContext.context must already be set.
	 */
	public final SharedPreferences getPrefs() {
		if (this.value == null) {
			this.value = AppContext.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
		}
		return (SharedPreferences) this.value;
	}

	/**
	 * value must be a FragmentActivityHost; its fragment manager is told that state is no longer
	 * saved.
	 */
	public final void flush() {
		((FragmentActivityHost)this.value).fragments.noteStateNotSaved();
	}

	/**
	 * Removes the stored message, then strips "id," from the comma-terminated id list: removing
	 * "b" from "a,b,c," gives "a,c,". An empty list returns early, after the entry itself has been
	 * removed.
	 */
	public final void removeNotificationId(final String str) {
		this.getPrefs().edit().remove(str).apply();
		final String string = this.getPrefs().getString("notification_ids", "");
		if (string.isEmpty()) {
			return;
		}
		final String replace = string.replace(str.concat(","), "");
		this.getPrefs().edit().putString("notification_ids", replace).apply();
	}

	/**
	 * Completion happens only if the future is still unset, since the compare-and-set expects
	 * null; a future that is already completed keeps its result, ex is dropped and complete is not
	 * run again.
	 */
	public final void setException(final Exception ex) {
		final Future target = (Future) this.value;
		final FailureResult failure = new FailureResult(ex);
		if (FutureUtils.atomicHelper.casValue(target, null, failure)) {
			FutureUtils.complete(target);
		}
	}

	/**
	 * Retries a compare-and-set until no other thread has changed the flow in between. ErrorState
	 * or EmptyState is always replaced; a RankedState is replaced only by a state of higher rank,
	 * so rank 2 to 3 switches but 2 to 2 keeps the current state; LoadingState is kept; any other
	 * current state throws IllegalState. Nulls are swapped for the shared null sentinel before the
	 * compare.
	 */
	public final void setState(final State state) {
		Intrinsics.checkNotNullParameter("newState", state);
		final StateFlow stateFlow = (StateFlow) this.value;
		Object o;
		Object next;
		do {
			o = stateFlow.getValue();
			final State current = (State) o;
			next = current;
			if (!(next instanceof ErrorState) && !Intrinsics.areEqual(next, EmptyState.INSTANCE)) {
				if (!(next instanceof RankedState)) {
					if (!(next instanceof LoadingState)) {
						throw new IllegalState();
					}
				}
				else if (state.rank > current.rank) {
					next = state;
				}
			}
			else {
				next = state;
			}
			final TaggedHolder nullSymbol = EmptyCoroutineContext.nullSymbol;
			if (o == null) {
				o = nullSymbol;
			}
			if (next == null) {
				next = nullSymbol;
			}
		}
		while (!stateFlow.compareAndSet(o, next));
	}

	/**
	 * Resolves Consumer through the loader in value rather than this class's own loader, so the
	 * proxy type matches what the target object expects; throws ClassNotFoundException if the
	 * loader cannot find it.
	 */
	public final Class getConsumerClass() throws ClassNotFoundException {
		final Class loadClass = ((ClassLoader) this.value).loadClass("java.util.function.Consumer");
		Intrinsics.checkNotNullValue("loader.loadClass(\"java.util.function.Consumer\")", loadClass);
		return loadClass;
	}

	@Override
	public final void setExtras(final Bundle bundle) {
		ContentInfoCompat.setExtras(((ContentInfo.Builder) this.value), bundle);
	}

	/**
	 * Only type 27 uses value, which must then be a String: "abc" renders as "<abc>".
	 */
	@Override
	public final String toString() {
		if (this.type != 27) {
			return super.toString();
		}
		return "<" + (String) this.value + ">";
	}

	/**
	 * Only type 25 handles selections. Each provider's manager is asked in turn and the first one
	 * that handles the item ends the search. Otherwise the toolbar's listener, which must be a
	 * TaggedHolder wrapping a MenuCallback, dispatches the item to the window callback as an
	 * options panel selection. Returns false when there is no menu, no listener or no handler.
	 */
	@Override
	public final boolean onMenuItemSelected(final MenuItemHolder menuItemHolder, final MenuItem menuItem) {
		if (this.type != 25) {
			return false;
		}
		final MenuBuilder menuBuilder = ((ActionMenuView) this.value).menu;
		if (menuBuilder != null) {
			final Toolbar toolbar = ((ToolbarHolder) menuBuilder).toolbar;
			final Iterator<OnBackPressedHandler> iterator = toolbar.menuHost.providers.iterator();
			boolean selected;
			while (true) {
				if (!iterator.hasNext()) {
					final MenuItemListener itemListener = toolbar.menuItemListener;
					selected = itemListener != null ? ((MenuCallback)((TaggedHolder)itemListener).value).windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem) : false;
					break;
				}
				if (iterator.next().manager.handleMenuItemSelected()) {
					selected = true;
					break;
				}
			}
			if (selected) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The boolean is ignored and value stays null.
	 */
	public TaggedHolder(int i, boolean b) {
		this.type = i;
	}

	/**
	 * Type 21 gets an empty HashMap, type 6 a StateFlow starting at EmptyState, so its first
	 * setState always replaces it, and every other type gets the HashSet that
	 * LibraryVersions.describe reads.
	 */
	public TaggedHolder(final int type) {
		this.type = type;
		switch (type) {
			case 21: {
				this.value = new HashMap();
				break;
			}
			case 6: {
				this.value = new StateFlow(EmptyState.INSTANCE);
				break;
			}
			default: {
				this.value = new HashSet();
				break;
			}
		}
	}

	public TaggedHolder(final boolean b) {
		this.type = 8;
		this.value = new AtomicBoolean(b);
	}

	public TaggedHolder(final TextView textView) {
		this.type = 9;
		this.value = new TextViewHolder(textView);
	}

	public TaggedHolder(final ClipData clipData, final int n) {
		this.type = 2;
		this.value = ContentInfoCompat.createBuilder(clipData, n);
	}

	/**
	 * The cached holder has type 5 and a null value.
	 */
	public static TaggedHolder getDefaultInstance() {
		if (defaultInstance == null) {
			defaultInstance = new TaggedHolder(5, false);
		}
		return defaultInstance;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
