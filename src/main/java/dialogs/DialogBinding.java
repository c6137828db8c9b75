package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.test.R;

/**
 * View binding of the message dialog: a message with yes and no buttons (yesText and noText are
 * the same two views). event carries the transport event when the binding serves an event sender.
 */
public class DialogBinding {
    public View root;
    public TextView messageText;
    public TextView positiveButton;
    public TextView negativeButton;
    public Object yesText;
    public Object noText;
    public Object event;

    public static DialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_message, null, false);
        DialogBinding binding = new DialogBinding();
        binding.root = view;
        binding.messageText = view.findViewById(R.id.message_text);
        binding.positiveButton = view.findViewById(R.id.message_yes);
        binding.negativeButton = view.findViewById(R.id.message_no);
        binding.yesText = binding.positiveButton;
        binding.noText = binding.negativeButton;
        return binding;
    }
}
