/*
 * Carries an IntentSender, an optional fill-in Intent and two int flag fields across a Parcel.
 * CREATOR rebuilds instances through the Parcel constructor, and writeToParcel produces the data
 * that constructor reads. The fill-in Intent may be null; writeParcelable records null, and
 * readParcelable returns it as null.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("BanParcelableUsage")
public final class IntentSenderRequest implements Parcelable {
    @NonNull
    public final IntentSender intentSender;
    @Nullable
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(@NonNull IntentSender intentSender, @Nullable Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The write order is sender, fill-in Intent, mask, values. The Parcel constructor reads
        // the same four values in the same order, so changing one order without the other breaks
        // the round trip.
        parcel.writeParcelable(intentSender, flags);
        parcel.writeParcelable(fillInIntent, flags);
        parcel.writeInt(flagsMask);
        parcel.writeInt(flagsValues);
    }

    @NonNull
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new IntentSenderRequest(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new IntentSenderRequest[size];
        }
    };

    public IntentSenderRequest(@NonNull Parcel parcel) {
        // Each parcelable is read with its own class's loader. The two ints follow in the order
        // they were written.
        intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        flagsMask = parcel.readInt();
        flagsValues = parcel.readInt();
    }
}
