/*
 * Robolectric tests that drive the app from its launcher Intent through MainActivity to the
 * section screens, the result screen, the exit dialog and the two text screens. Clicks record a
 * started Intent on the activity's shadow, and opened() builds the next screen from that same
 * Intent, so each screen gets exactly the extras the app sent. Views and strings are looked up by
 * name through id() and getIdentifier, following the pattern b<button>act<section>, with an "r"
 * suffix for result strings. Tests that end the process undo its recorded effects before the next
 * screen.
 */
package zenbelia.FerbuneNwej;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTypeface;

/** The jobs of the app, each run through its screens as the app itself joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Indexed by section number minus one, so the order must match the activity1 to activity4
     * buttons.
     */
    private static final Class<?>[] SECTIONS = {activity1.class, activity2.class, activity3.class, activity4.class};

    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the app the way its launcher does. */
    private MainActivity launch() {
        // Resolved from the manifest's launcher entry; the assertion fails if that entry stops
        // pointing at MainActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Creates the screen that {@code from} has just started, after checking which one it is. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T opened(Activity from, Class<?> expected) {
        // getNextStartedActivity consumes the Intent and returns null when nothing was started,
        // hence the named failure message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " was not started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the screen's views and options menu
        // exist before it is returned.
        return (T) Robolectric.buildActivity((Class<T>) expected, intent).setup().get();
    }

    private AppCompatActivity section(int number) {
        MainActivity main = launch();
        // For number 3 this clicks the view with id "activity3" and expects activity3.class from
        // SECTIONS[2].
        main.findViewById(id("activity" + number)).performClick();
        return opened(main, SECTIONS[number - 1]);
    }

    /** The four section screens and a result screen: every screen with the options menu. */
    private List<AppCompatActivity> screensWithMenu() {
        List<AppCompatActivity> screens = new ArrayList<>();
        for (int s = 1; s <= 4; s++) {
            screens.add(section(s));
        }
        // The first section's b1act1 button yields a result screen, added as the fifth and last
        // entry.
        screens.get(0).findViewById(R.id.b1act1).performClick();
        screens.add(opened(screens.get(0), result.class));
        return screens;
    }

    private int id(String name) {
        // getIdentifier returns 0 for an unknown name, so a mistyped name surfaces as a null view
        // when clicked.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static String fontOf(TextView view) {
        Typeface typeface = view.getTypeface();
        // The shadow records the asset path as the family name, so callers check only its ending.
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void launcherOpensEachSection() {
        for (int s = 1; s <= 4; s++) {
            section(s);
        }
    }

    @Test
    public void eachSectionButtonShowsItsOwnTextInResult() {
        for (int s = 1; s <= 4; s++) {
            AppCompatActivity section = section(s);
            // Checks that the section shows an up arrow in its action bar.
            assertTrue((section.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // Sections 1 to 3 have four buttons and section 4 has three: for s = 4 the names run
            // b1act4 to b3act4.
            for (int b = 1; b <= (s < 4 ? 4 : 3); b++) {
                String name = "b" + b + "act" + s;
                TextView button = section.findViewById(id(name));
                assertTrue(name, fontOf(button).endsWith("Soz8.ttf"));
                button.performClick();
                // peek leaves the Intent in place for opened(), and keeps it for rebuilding the
                // screen below.
                Intent started = shadowOf(section).peekNextStartedActivity();
                result shown = opened(section, result.class);
                TextView text = shown.findViewById(R.id.result);
                // The expected text is the string named after the button plus "r", e.g. "b2act3r"
                // for b2act3.
                int string = app.getResources().getIdentifier(name + "r", "string", app.getPackageName());
                assertEquals(app.getString(string), text.getText().toString());
                assertTrue(fontOf(text).endsWith("KHejar.ttf"));

                // The system killed the process and now restores the result screen from its Intent.
                result.txt = "TextView";
                text = Robolectric.buildActivity(result.class, started).setup().get().findViewById(R.id.result);
                assertEquals(app.getString(string), text.getText().toString());
            }
        }
    }

    @Test
    public void upArrowLeadsToLauncher() {
        for (int s = 1; s <= 4; s++) {
            AppCompatActivity section = section(s);
            assertTrue(shadowOf(section).clickMenuItem(android.R.id.home));
            assertEquals(MainActivity.class.getName(),
                    section.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }

    @Test
    public void exitAsksThenNoClosesAndYesEndsTheProcess() {
        for (AppCompatActivity screen : screensWithMenu()) {
            AlertDialog dialog = exitDialog(screen);
            // Title, message and button labels are compared as exact literals, so any change to
            // the dialog's wording must be copied here.
            assertEquals("\u062f\u0647\u200c\u0631\u0643\u0647\u200c\u0648\u062a\u0646",
                    ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("\u062f\u06b5\u0646\u06cc\u0627\u06cc \u0644\u0647\u200c \u062f\u0647\u200c\u0631\u0686\u0648\u0648\u0646 \u061f\u200c",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertEquals("\u0628\u0647\u200c\u06b5\u06ce", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("\u0646\u0647\u200c\u062e\u06ce\u0631", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            // Not cancelable, so only the two buttons can close the dialog.
            assertFalse(shadowOf(dialog).isCancelable());
            assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Runs the main looper's pending work so the dismissal has taken effect before
            // isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());

            // "Yes" must call System.exit with status 1, move the task to the back and kill this
            // process.
            assertEquals(1, exitStatusOfYes(exitDialog(screen)));
            assertTrue(shadowOf(screen).isTaskMovedToBack());
            assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
            // Clears the recorded kill so the next screen's check is not satisfied by this one.
            ShadowProcess.clearKilledProcesses();
        }
    }

    private static AlertDialog exitDialog(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.exit);
        // The dialog opened by the exit menu item is the most recent one Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /** Presses "Yes" with System.exit caught, and gives the status it was called with. */
    private static int exitStatusOfYes(AlertDialog dialog) {
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into a thrown ExitCalled, so the JVM running the tests keeps going.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            fail("System.exit was not called");
            return -1;
        } catch (ExitCalled exit) {
            return exit.status;
        } finally {
            // Restores the earlier manager on every path, including when fail() throws.
            System.setSecurityManager(before);
        }
    }

    /**
     * A SecurityException, so it leaves System.exit and performClick unchecked while carrying the
     * status.
     */
    private static class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    @Test
    public void aboutAppShowsItsTextInKHejar() {
        assertMenuItemOpensText(R.id.action_about_app, derbareyapp.class, R.id.derbareyapp, R.string.derbareyapp);
    }

    @Test
    public void aboutMeShowsItsTextInKHejar() {
        assertMenuItemOpensText(R.id.action_about_me, derbareymn.class, R.id.derbareymn, R.string.derbareymn);
    }

    /**
     * For every screen with the options menu, the item must open the given screen with the given
     * string in KHejar.ttf.
     */
    private void assertMenuItemOpensText(int item, Class<?> screen, int textView, int string) {
        for (AppCompatActivity from : screensWithMenu()) {
            shadowOf(from).clickMenuItem(item);
            TextView text = opened(from, screen).findViewById(textView);
            assertEquals(app.getString(string), text.getText().toString());
            assertTrue(fontOf(text).endsWith("KHejar.ttf"));
        }
    }
}
