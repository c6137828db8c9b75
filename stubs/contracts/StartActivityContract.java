// Shim for androidx's ActivityResultContracts.StartIntentSenderForResult (contracts.StartActivityContract): the result comes back as app.result.a_2.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.result.a_2;

public final class StartActivityContract extends ActivityResultContract<IntentSenderRequest, a_2> {
    public final int kind;

    public StartActivityContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return new ActivityResultContracts.StartIntentSenderForResult().createIntent(context, input);
    }

    @Override
    public a_2 parseResult(int resultCode, Intent intent) {
        return new a_2(resultCode, intent);
    }
}
