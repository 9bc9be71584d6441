/*
 * Sends query results or errors onward with a tag. toErrorBundle packs an error's code and message
 * under the keys "code" and "message", which is how receivers read them back.
 */
package unnamed;

import android.os.Bundle;

public interface ResultSink {
    void sendSuccess(String key, QueryResult result, String tag);

    void sendFailure(Bundle error, String tag);

    static Bundle toErrorBundle(ErrorDetails error) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", error.code);
        bundle.putString("message", error.message);
        return bundle;
    }
}
