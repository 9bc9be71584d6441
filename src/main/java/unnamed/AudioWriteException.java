/*
 * Checked exception whose message carries the failing write's error code.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public AudioWriteException(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
    }
}
