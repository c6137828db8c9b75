/*
 * Attaches a CountryVoiceAdapter to the language screen's RecyclerView, run as a two-argument
 * suspend block. invoke takes a scope and a completion, builds a fresh copy through create that
 * carries the same activity and adapter, and runs that copy's body at once. The body checks the
 * resume value first and then sets the adapter.
 */
package app.docscanner.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.example.test.Activity.Document.LanguageSelectionActivity;

import app.callback.ValueCombiner;
import app.documents.CountryVoiceAdapter;
import g8.Preconditions;
import continuation.Completion;
import coroutines.SuspendBlock;
import databinding.LanguageBinding;
import results.EmptyResult;
import scope.TaskScope;
import utils.IoUtils;

public final class BindAdapterCoroutine extends SuspendBlock implements ValueCombiner {
    public final LanguageSelectionActivity activity;
    public final CountryVoiceAdapter adapter;

    public BindAdapterCoroutine(LanguageSelectionActivity activity, CountryVoiceAdapter adapter, Completion completion) {
        super(2, completion);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope coroutineScope = (TaskScope) obj;
        BindAdapterCoroutine bindAdapterCoroutine = (BindAdapterCoroutine) create((Completion) obj2, coroutineScope);
        EmptyResult result = EmptyResult.INSTANCE;
        bindAdapterCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        return new BindAdapterCoroutine(this.activity, this.adapter, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IoUtils.throwOnFailure(obj);
        LanguageBinding languageBinding = this.activity.binding;
        // A null binding fails here rather than at the setAdapter call, and throw null makes sure
        // an exception leaves even if throwUninitialized returns.
        if (languageBinding == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        } else {
            ((RecyclerView) languageBinding.recyclerView).setAdapter(this.adapter);
            return EmptyResult.INSTANCE;
        }
    }
}
