/*
 * An immutable wrapper of a single integer version code.
 */
package unnamed;

public final class VersionInfo {
    public final int versionCode;

    public VersionInfo(int versionCode) {
        this.versionCode = versionCode;
    }
}
