// Shim for the Parcelable.Creator classes R8 merged into com.google.android.material.datepicker.a_2: kind 11 reads an ActivityResult, 12 an IntentSenderRequest.
package com.google.android.material.datepicker;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;
import app.result.IntentSenderRequest;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 11: {
                int resultCode = in.readInt();
                Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
                return new ActivityResult(resultCode, data);
            }
            case 12: {
                IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader());
                Intent fillIn = in.readParcelable(Intent.class.getClassLoader());
                return new IntentSenderRequest(sender, fillIn, in.readInt(), in.readInt());
            }
            default:
                throw new IllegalStateException("Unknown creator " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 11 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
