/*
 * Inflates the language screen's layout with no parent and finds its back button, done button and
 * list by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.test.R;

/** View binding of the language screen. */
public final class LanguageBinding {
    public final View root;
    public final View backButton;
    public final View doneButton;
    public final RecyclerView recyclerView;

    public LanguageBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.language_back);
        this.doneButton = root.findViewById(R.id.language_done);
        this.recyclerView = root.findViewById(R.id.language_recycler_view);
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is not attached and gets no parent layout params, so the
        // caller must attach the returned root itself.
        return new LanguageBinding(inflater.inflate(R.layout.activity_language, null, false));
    }
}
