/*
 * Intercepts the back key to ask for confirmation in a dialog whose OK and Cancel buttons share
 * one click listener built on this activity. handleDialogChoice finishes the activity only for the
 * positive button.
 */
package com.dexmediatekvpn.allinone.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import unnamed.OpenVpnDialogClickListener;

/** The launcher activity: back asks whether to leave. */
public class OpenVPNClient extends Activity {

    @Override
    public void onBackPressed() {
        // One listener instance serves both buttons, so it receives the which code of whichever
        // was pressed.
        OpenVpnDialogClickListener listener = new OpenVpnDialogClickListener(this);
        new AlertDialog.Builder(this)
                .setMessage("Leave the app?")
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .show();
    }

    /** The positive button finishes the activity; any other choice leaves it open. */
    public static void handleDialogChoice(OpenVPNClient activity, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.finish();
        }
    }
}
