/*
 * Parcelable creator that rebuilds ParcelData from a parcel and makes ParcelData arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
