/*
 * A single JUnit run drives the app interactively. Each pass applies a command to the shown dialog
 * or the top activity and idles the main looper. Then follow syncs the controller stack with the
 * activities started and finished, and print shows the screen. The first pass uses an empty line,
 * so the start screen prints before any input.
 */
package korean.drama.four;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.StringJoiner;

/**
 * The host's part for a person (not a test): starts the launcher intent, prints the current screen
 * and reads commands from standard input: a visible text to tap, back, wait N, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConsole {

    /**
     * Controllers of live activities with the top first, because ArrayDeque push and peek both
     * work at the head.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Stops on quit, at the end of input, or when the last activity has finished.
        for (String line = ""; line != null && !line.trim().equals("quit") && !stack.isEmpty(); line = in.readLine()) {
            line = line.trim();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes both back and taps before the activity under it does.
            boolean dialogShown = dialog != null && dialog.isShowing();
            if (line.equals("back")) {
                if (dialogShown) dialog.onBackPressed();
                else stack.peek().get().onBackPressed();
            } else if (line.startsWith("wait ")) {
                // Real time passes too, so that replies from the config server arrive.
                for (int i = 0; i < Double.parseDouble(line.substring(5)) * 10; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    follow();
                }
            } else if (!line.isEmpty()) {
                View target = find((dialogShown ? dialog.getWindow() : stack.peek().get().getWindow()).getDecorView(), line);
                // Labels are often not clickable themselves, so the tap goes to the nearest
                // clickable ancestor.
                while (target != null && !target.isClickable()) {
                    target = target.getParent() instanceof View ? (View) target.getParent() : null;
                }
                if (target == null) System.out.println("no visible text to tap: " + line);
                else target.performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            print();
        }
        if (stack.isEmpty()) System.out.println("== the app has closed");
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // The old top is paused and stopped, as on a device when a new activity covers it.
        if (!stack.isEmpty()) stack.peek().pause().stop();
        // Only explicit intents reach here; the class is loaded by name and built with the intent,
        // so getIntent sees its extras.
        stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
    }

    /** Starts what the screens asked for and closes what they finished. */
    private void follow() throws ClassNotFoundException {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Implicit intents, such as a mailto, have no component and are only reported.
            if (next.getComponent() == null) System.out.println("handed to another app: " + next);
            else start(next);
        }
        // Checked before removal, so the new top is resumed only when the old top went away.
        boolean topFinished = !stack.isEmpty() && stack.peek().get().isFinishing();
        // destroy returns the controller and never null, so the predicate equals isFinishing while
        // the lifecycle calls run as a side effect.
        stack.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null);
        if (topFinished && !stack.isEmpty()) stack.peek().restart().resume();
    }

    private void print() {
        if (stack.isEmpty()) return;
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean shown = dialog != null && dialog.isShowing();
        StringJoiner texts = new StringJoiner(" | ");
        collect((shown ? dialog.getWindow() : stack.peek().get().getWindow()).getDecorView(), texts);
        System.out.println("== " + stack.peek().get().getClass().getSimpleName() + (shown ? " (dialog)" : ""));
        System.out.println(texts);
        // Reset after printing so that each toast shows only once.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    private static void collect(View view, StringJoiner texts) {
        // Hidden views and their subtrees are skipped, so only visible texts print.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        // Matches the whole text exactly; the first match in depth-first child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
