package com.zalvinix.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvinix.app.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stub.backend.Backend;

/**
 * What the job tests share: the backend stand-in put back to its seed, MainActivity started as the
 * launcher starts it, and a wait that lets the app's timers and network answers (Volley's threads
 * are real) come in.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * The backend stand-in, up and back at its seed data; and the device as a new app process finds
     * it: the app's shared database and request queue handles and the socket service's start
     * intent (static, so they would outlive Robolectric's per-test application) are dropped, and
     * notifications are allowed.
     */
    public static Backend backend() throws Exception {
        Backend backend = Backend.start();
        backend.reset();
        for (Class<?> holder : new Class<?>[] {storage.DatabaseManager.class, app.base.RequestQueueManager.class}) {
            java.lang.reflect.Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        MainActivity.socketIntent = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        usePreferencesOfThisProcess();
        // A new process has no screen pending from a deep link opened while logged out.
        app.util2.AppConstants.pendingToken = "";
        startProviders();
        return backend;
    }

    /**
     * PreferencesHelper keeps the preferences of the application that first loaded it in a static
     * final field (the JIT may fold it, so it is not reassigned); a later test's application has
     * its own, which MyApp reads (e.g. the supported version saved for the force-update check). So
     * MyApp is handed the kept preferences, emptied and filled with what this test's application
     * holds, as a new process would find them.
     */
    @SuppressWarnings("unchecked")
    private static void usePreferencesOfThisProcess() {
        com.zalvinix.app.MyApp application = com.zalvinix.app.MyApp.getInstance();
        android.content.SharedPreferences kept = app.common.PreferencesHelper.prefs;
        if (kept == application.getPreferences()) {
            return;
        }
        android.content.SharedPreferences.Editor editor = kept.edit().clear();
        for (java.util.Map.Entry<String, ?> e : application.getPreferences().getAll().entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) editor.putString(e.getKey(), (String) v);
            else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof java.util.Set) editor.putStringSet(e.getKey(), (java.util.Set<String>) v);
        }
        editor.commit();
        application.preferences = kept;
    }

    /**
     * The process start's part that Robolectric leaves out here: the manifest's
     * androidx.startup provider runs (it initializes WorkManager), after the handles an earlier
     * test's process left in the static fields are dropped.
     */
    public static void startProviders() throws Exception {
        for (String holder : new String[] {"androidx.startup.AppInitializer.sInstance",
                "androidx.work.impl.WorkManagerImpl.sDelegatedInstance", "androidx.work.impl.WorkManagerImpl.sDefaultInstance"}) {
            int dot = holder.lastIndexOf('.');
            java.lang.reflect.Field instance = Class.forName(holder.substring(0, dot)).getDeclaredField(holder.substring(dot + 1));
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.zalvinix.app.androidx-startup");
    }

    /** MainActivity started and shown, with its start-up calls answered. */
    public static MainActivity startMain() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /**
     * Runs the main looper for at least 3 s of the app's clock (the splash waits 2.5 s), then until
     * the backend has had no new call for a while (10 s of real time at most).
     */
    public static void settle() throws InterruptedException {
        Backend backend = Backend.runningOrNull();
        int seen = -1;
        int quiet = 0;
        int rounds = 0;
        long deadline = System.currentTimeMillis() + 10_000;
        while ((rounds++ < 30 || quiet < 8) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            int now = backend == null ? 0 : backend.log.size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The toolbar's search as a user searches: the search icon tapped, the query typed and the
     * keyboard's search key pressed; the device hands the search intent this starts to MainActivity
     * (singleTop). Tests using it run with {@code @Config(shadows = SearchableDevice.class)}.
     */
    public static void searchInToolbar(MainActivity main, String query) throws Exception {
        tap(main.findViewById(R.id.search));
        android.widget.EditText field = main.searchView.findViewById(R.id.search_src_text);
        type(field, query);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(main).getNextStartedActivity());
        settle();
    }

    /**
     * A finger's tap on what a user sees (words, an icon, a row): fails, naming the view, unless it
     * is shown and laid out with a width and a height and something clickable holds it; then brings
     * it into sight as a user scrolls (its scroll view or list scrolled), touches down and up at the
     * centre of what shows of it, through its window, and settles. Fails, naming both, when another
     * view lies over it there and takes the touch instead of the nearest clickable view around it
     * (itself, or the button, row or card that holds it; or the ripple around a button).
     */
    public static void tap(View seen) throws Exception {
        String name = nameOf(seen);
        if (!seen.isShown() || seen.getWidth() == 0 || seen.getHeight() == 0) {
            throw new AssertionError("cannot tap " + name + ": " + (seen.isShown() ? seen.getWidth() + "x" + seen.getHeight() + " px" : "not shown"));
        }
        View target = seen;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            throw new AssertionError("nothing clickable around " + name);
        }
        // The finger lands once the screen has settled after the scroll (a field that keeps the
        // focus may pull the form back to itself as the screen lays out again).
        android.graphics.Rect sight = new android.graphics.Rect();
        for (int round = 0; round < 3 && !(seen.getGlobalVisibleRect(sight) && sight.width() == seen.getWidth() && sight.height() == seen.getHeight()); round++) {
            seen.requestRectangleOnScreen(new android.graphics.Rect(0, 0, seen.getWidth(), seen.getHeight()), true);
            drawUntilStill(seen);
        }
        if (!seen.getGlobalVisibleRect(sight)) {
            throw new AssertionError("cannot tap " + name + ": out of sight");
        }
        View window = seen.getRootView();
        float x = sight.exactCenterX();
        float y = sight.exactCenterY();
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        View taker = touchTaker(window);
        // A ripple around a button takes the touch and hands the click on to the button it holds.
        boolean ripple = taker instanceof com.balysv.materialripple.MaterialRippleLayout && target.getParent() == taker;
        if (taker != target && !ripple) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
            throw new AssertionError("cannot tap " + name + ": " + nameOf(taker) + " lies over it and takes the touch");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * A user's typing into a field: fails, naming the field, unless it is shown, at least 48 dp wide
     * and says what it takes (its hint, or the hint of the TextInputLayout around it); then brings it
     * into sight, focuses it, sets the text and draws the frames after it. With {@code filter} false an AutoCompleteTextView
     * takes the text as a pick from its drop-down, without filtering.
     */
    public static void type(TextView field, CharSequence text) {
        typeInto(field, text, true);
    }

    public static void type(android.widget.AutoCompleteTextView field, CharSequence text, boolean filter) {
        typeInto(field, text, filter);
    }

    private static void typeInto(TextView field, CharSequence text, boolean filter) {
        String name = nameOf(field);
        if (!field.isShown() || field.getHeight() == 0) {
            throw new AssertionError("cannot type into " + name + ": " + (field.isShown() ? "0 px high" : "not shown"));
        }
        float wide = field.getWidth() / field.getResources().getDisplayMetrics().density;
        if (wide < 48) {
            throw new AssertionError("cannot type into " + name + ": only " + wide + " dp wide");
        }
        CharSequence hint = field.getHint();
        for (android.view.ViewParent at = field.getParent(); (hint == null || hint.length() == 0) && at instanceof View; at = at.getParent()) {
            if (at instanceof com.google.android.material.textfield.TextInputLayout) {
                hint = ((com.google.android.material.textfield.TextInputLayout) at).getHint();
                break;
            }
        }
        if (hint == null || hint.length() == 0) {
            throw new AssertionError("cannot type into " + name + ": it says nothing of what it takes");
        }
        field.requestRectangleOnScreen(new android.graphics.Rect(0, 0, field.getWidth(), field.getHeight()), true);
        field.requestFocus();
        if (!filter) {
            ((android.widget.AutoCompleteTextView) field).setText(text, false);
        } else {
            field.setText(text);
        }
        drawUntilStill(field);
    }

    /**
     * The frames a phone draws until the view stands still on the screen: a scroll view's smooth
     * scroll runs as it is drawn, and a focused field brings its cursor into sight as it lays out.
     */
    private static void drawUntilStill(View view) {
        drawFrames(view.getRootView(), 40, view);
    }

    /** Draws up to {@code most} frames of root's window, 16 ms apart; with {@code watched}, until it stands still. */
    private static void drawFrames(View root, int most, View watched) {
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        int[] at = new int[2];
        int[] before = {Integer.MIN_VALUE, Integer.MIN_VALUE};
        for (int frame = 0; frame < most && (watched == null || !java.util.Arrays.equals(at, before)); frame++) {
            before = at.clone();
            root.draw(new android.graphics.Canvas(screen));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (watched != null) {
                watched.getLocationInWindow(at);
            }
        }
    }

    /** The view that took the touch going on: the end of the chain of touch targets from the window's root. */
    private static View touchTaker(View root) throws Exception {
        java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        View at = root;
        while (at instanceof ViewGroup && first.get(at) != null) {
            Object touchTarget = first.get(at);
            java.lang.reflect.Field child = touchTarget.getClass().getDeclaredField("child");
            child.setAccessible(true);
            at = (View) child.get(touchTarget);
        }
        return at;
    }

    private static String nameOf(View view) {
        return view.getId() == View.NO_ID ? String.valueOf(view instanceof TextView ? ((TextView) view).getText() : view)
                : view.getResources().getResourceEntryName(view.getId());
    }

    /**
     * Opens the drawer as a user does, unless it is open: the toolbar's back arrow while a screen
     * deeper in shows it (the drawer is locked there), then the toolbar's menu icon.
     */
    public static void openDrawer(MainActivity main) throws Exception {
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int back = 0; back < 10 && !main.findViewById(R.id.img_hamburger_icon).isShown()
                && !drawer.isDrawerOpen(androidx.core.view.GravityCompat.START); back++) {
            tap(main.findViewById(R.id.img_hamburger_back_btn));
        }
        if (!drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            tap(main.findViewById(R.id.img_hamburger_icon));
            frames(main);
        }
    }

    /**
     * Taps a drawer item as a user does (the drawer opened, then the item's words, or the item
     * itself where it shows none) and returns the screen it shows.
     */
    public static androidx.fragment.app.Fragment drawer(MainActivity main, int item) throws Exception {
        openDrawer(main);
        tap(wordsIn(main.findViewById(item)));
        frames(main);
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /**
     * The screen drawn for 0.8 s of frames, as a device draws it: the drawer slides (open or
     * closed) as it is drawn, which Robolectric's looper alone does not do.
     */
    public static void frames(MainActivity main) {
        drawFrames(main.getWindow().getDecorView(), 50, null);
    }

    /** The first shown TextView with words inside control (what a user sees of it), or control itself. */
    public static View wordsIn(View control) {
        View words = firstWords(control);
        return words == null ? control : words;
    }

    private static View firstWords(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View words = firstWords(group.getChildAt(i));
                if (words != null) {
                    return words;
                }
            }
        }
        return null;
    }

    /** Taps (as {@link #tap}) the first shown TextView under root whose words are these. */
    public static void tapText(View root, String words) throws Exception {
        TextView seen = findText(root, words);
        if (seen == null) {
            throw new AssertionError("no \"" + words + "\" shown in:\n" + visibleText(root));
        }
        tap(seen);
    }

    /** The check box a user ticks for these words: the shown box on their row (the label the code writes beside it). */
    public static android.widget.CompoundButton boxBeside(View root, String words) {
        TextView label = findText(root, words);
        if (label == null) {
            throw new AssertionError("no \"" + words + "\" shown in:\n" + visibleText(root));
        }
        ViewGroup row = (ViewGroup) label.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View box = row.getChildAt(i);
            if (box instanceof android.widget.CompoundButton && box.isShown() && box.getTop() < label.getBottom() && label.getTop() < box.getBottom()) {
                return (android.widget.CompoundButton) box;
            }
        }
        throw new AssertionError("no box on the row of \"" + words + "\"");
    }

    /** The shown TextView with these words nearest below the heading a user reads above it. */
    public static TextView under(View root, String heading, String words) {
        TextView title = findText(root, heading);
        if (title == null) {
            throw new AssertionError("no \"" + heading + "\" shown in:\n" + visibleText(root));
        }
        TextView nearest = nearestBelow(root, words, top(title) + title.getHeight(), null);
        if (nearest == null) {
            throw new AssertionError("no \"" + words + "\" under \"" + heading + "\" in:\n" + visibleText(root));
        }
        return nearest;
    }

    private static TextView nearestBelow(View view, String words, int y, TextView nearest) {
        if (view.getVisibility() != View.VISIBLE) {
            return nearest;
        }
        if (view instanceof TextView && words.contentEquals(((TextView) view).getText()) && top(view) >= y
                && (nearest == null || top(view) < top(nearest))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                nearest = nearestBelow(group.getChildAt(i), words, y, nearest);
            }
        }
        return nearest;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The first shown TextView under view whose words are these, or null. */
    public static TextView findText(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && words.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView hit = findText(group.getChildAt(i), words);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The text of every visible TextView under view, one per line. */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
