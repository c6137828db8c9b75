/*
 * Parcelable pair of an activity result code and an optional result Intent.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import g8.j_2;

public final class ActivityResult implements Parcelable {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new com.google.android.material.datepicker.a_2(11);
   public final int resultCode;
   public final Intent data;

   public ActivityResult(int resultCode, Intent data) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      int resultCode = this.resultCode;
      // Code -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code prints as its number,
      // e.g. 5 gives resultCode=5.
      String resultCodeText = resultCode != -1 ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK";
      return "ActivityResult{resultCode=" + resultCodeText + ", data=" + this.data + '}';
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      j_2.e(dest, "dest");
      dest.writeInt(this.resultCode);
      Intent intent = this.data;
      // A 0 or 1 marker comes before the Intent, so a null Intent can be written and told apart
      // when read back.
      dest.writeInt(intent == null ? 0 : 1);
      if (intent != null) {
         intent.writeToParcel(dest, flags);
      }
   }
}
