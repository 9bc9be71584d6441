/*
 * Adapter calls that can throw RemoteException: applying a setting, and two native ad loads.
 * loadNativeAd takes one options object beyond the legacy form's arguments.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public interface MediationAdapter {
    void applySetting(Object setting) throws RemoteException;

    void loadNativeAdLegacy(String adUnitId, String serverParams, AdRequestParcel request,
            ObjectHandle<Context> context, NativeLoadCallback callback, AdapterListener listener)
            throws RemoteException;

    void loadNativeAd(String adUnitId, String serverParams, AdRequestParcel request,
            ObjectHandle<Context> context, NativeLoadCallback callback, AdapterListener listener,
            Object nativeOptions) throws RemoteException;
}
