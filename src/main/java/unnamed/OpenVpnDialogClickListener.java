/*
 * Dialog click listener that hands the clicked button index and the stored activity to the
 * activity's static handleDialogChoice; the dialog argument is not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.dexmediatekvpn.allinone.activities.OpenVPNClient;

public final class OpenVpnDialogClickListener implements DialogInterface.OnClickListener {

    public final OpenVPNClient activity;

    public OpenVpnDialogClickListener(OpenVPNClient activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OpenVPNClient.handleDialogChoice(activity, which);
    }
}
