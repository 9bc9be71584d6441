/*
 * A class with no fields, so its instances carry no data.
 */
package unnamed;

public final class TrackSelectionInfo {
}
