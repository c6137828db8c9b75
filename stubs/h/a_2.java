// Shim for androidx.activity.result.contract.ActivityResultContract (h.a_2): the contracts R8 merged into one class, picked by kind; g(context) is PreferenceManager.getDefaultSharedPreferences.
package h;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

/**
 * kind 0 and 3 (the tools screen's file picker): start an activity (input Intent, output
 * app.result.a_2); 4: start an intent sender (input app.result.IntentSenderRequest, output
 * app.result.a_2).
 */
public class a_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public static SharedPreferences g(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
            case 3:
                return (Intent) input;
            case 4:
                app.result.IntentSenderRequest request = (app.result.IntentSenderRequest) input;
                IntentSenderRequest served = new IntentSenderRequest.Builder(request.intentSender)
                        .setFillInIntent(request.fillInIntent)
                        .setFlags(request.flagsValues, request.flagsMask)
                        .build();
                return new Intent(StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                        .putExtra(StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST, served);
            default:
                // Any kind other than 0, 3 or 4 throws here, unlike androidx, where each contract
                // is its own class and takes no kind.
                throw new IllegalStateException("Unknown contract " + kind);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return m(resultCode, intent);
    }

    public Object m(int resultCode, Intent intent) {
        return new app.result.a_2(resultCode, intent);
    }
}
