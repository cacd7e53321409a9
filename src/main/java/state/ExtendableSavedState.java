/*
 * Carries a view's parent saved state plus a map of named Bundles through a Parcel. writeToParcel
 * writes the superclass state, the entry count, all keys as a string array and then all values as
 * a typed Bundle array. The Parcel constructor reads them back in that same order and pairs keys
 * with values by index, so both sides must keep this layout in step.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.k4_2;
import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new k4_2(13);
    public final SimpleArrayMap<String, Bundle> extendableStates;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.extendableStates = new SimpleArrayMap<>();
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.extendableStates + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        int size = this.extendableStates.size();
        parcel.writeInt(size);
        // Keys and values go into parallel arrays, so index i in each belongs to the same map
        // entry.
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        for (int i = 0; i < size; i++) {
            strArr[i] = (String) this.extendableStates.keyAt(i);
            bundleArr[i] = (Bundle) this.extendableStates.valueAt(i);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count is read first because readStringArray and readTypedArray fill caller-supplied
        // arrays whose length must match what was written.
        int size = source.readInt();
        String[] strArr = new String[size];
        source.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[size];
        source.readTypedArray(bundleArr, Bundle.CREATOR);
        // Pre-sized to the entry count; if a key were repeated, only its last Bundle would
        // survive.
        this.extendableStates = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.extendableStates.put(strArr[i], bundleArr[i]);
        }
    }
}
