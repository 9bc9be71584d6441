/*
 * Keeps the latest requested overlay parcel in a volatile static field, visible to any thread;
 * context and newTask are ignored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

// Stand-in for the ad SDK's overlay screen: it shows nothing and keeps what it was asked to open.
public final class AdOverlayOpener {
    public static volatile AdOverlayInfoParcel lastOpened;

    public static void open(Context context, AdOverlayInfoParcel parcel, boolean newTask) {
        lastOpened = parcel;
    }
}
