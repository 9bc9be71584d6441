/*
 * An immutable pair: the loaded URL and the base URL for HTML content.
 */
package unnamed;

public final class LoadResponse {
    public final String url;
    public final String htmlBaseUrl;

    public LoadResponse(String url, String htmlBaseUrl) {
        this.url = url;
        this.htmlBaseUrl = htmlBaseUrl;
    }
}
