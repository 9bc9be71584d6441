/*
 * Writes one error message to the Android log under the Ads tag.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
