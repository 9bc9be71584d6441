/*
 * Robolectric tests that start the launcher activity and check the dialog that pressing back
 * brings up: the positive button finishes the activity and the negative one leaves it running.
 * launch resolves the launch intent's component to an Activity class and drives it to the resumed
 * state. pressBack triggers back, prints the dialog's message and button labels, and returns the
 * dialog for a test to click.
 */
package com.dexmediatekvpn.allinone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as its launcher would, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class OpenVPNClientTest {

    private static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's launcher entry; if there is none, the
        // intent is null and the next line fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the activity is fully
        // shown before back is pressed.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static AlertDialog pressBack(Activity activity) {
        activity.onBackPressed();
        // getLatestDialog returns the most recent dialog created, so this relies on back having
        // shown one; otherwise the next line fails.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        CharSequence message = ((TextView) dialog.findViewById(android.R.id.message)).getText();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " running; back shows \""
                + message + "\" [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] ["
                + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
        return dialog;
    }

    @Test
    public void backAsksAndThePositiveButtonLeaves() throws Exception {
        Activity activity = launch();
        // Fails early if the launcher resolves to some other activity class.
        assertEquals(OpenVPNClient.class, activity.getClass());
        AlertDialog dialog = pressBack(activity);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Button handlers can post work to the main looper; idling it runs that work before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNegativeButtonStays() throws Exception {
        Activity activity = launch();
        pressBack(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
