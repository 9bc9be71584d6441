/*
 * Callback told either that an ad loaded or which error ended the load.
 */
package unnamed;

public interface AdLoadListener {
    void onLoaded();

    void onFailure(ErrorDetails error);
}
