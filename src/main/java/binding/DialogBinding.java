package binding;

import android.view.LayoutInflater;
import android.view.View;

import com.example.test.R;

/** View binding of the signature settings dialog: optionA closes the editor, optionB keeps it. */
public class DialogBinding {
    public Object root;
    public Object optionA;
    public Object optionB;

    public static DialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_signature_settings, null, false);
        DialogBinding binding = new DialogBinding();
        binding.root = view;
        binding.optionA = view.findViewById(R.id.settings_option_close);
        binding.optionB = view.findViewById(R.id.settings_option_keep);
        return binding;
    }
}
