/*
 * Writes its Bundle with writeBundle and reads it back through the Parcel constructor. This
 * class's own loader resolves any Parcelable values inside the Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One Bundle of values that travels in a Parcel. */
public final class ParcelData implements Parcelable {
    /**
     * Android looks up the static field named CREATOR when unparceling, so its name and modifiers
     * must stay as they are.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator();

    public final Bundle values;

    public ParcelData(Bundle values) {
        this.values = values;
    }

    public ParcelData(Parcel parcel) {
        this.values = parcel.readBundle(ParcelData.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.values);
    }

    @Override
    public final int describeContents() {
        // Zero, so no file descriptors are declared in the contents.
        return 0;
    }
}
