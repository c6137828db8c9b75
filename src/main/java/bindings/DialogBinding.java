package bindings;

import android.view.LayoutInflater;
import android.view.View;

import com.example.test.R;

import java.util.HashMap;

/**
 * View binding shared by the rename dialog (inflate), the bottom navigation include (bind) and
 * the signature list screen (the view constructor). sessions holds the open ad-measurement
 * script sessions by id when the binding serves the script session service.
 */
public class DialogBinding {
    public Object root;
    public Object titleText;
    public Object nameInput;
    public Object confirmButton;
    public Object cancelButton;
    public Object firstOption;
    public Object firstIcon;
    public Object secondOption;
    public Object secondIcon;
    public Object bannerView;
    public Object backBtn;
    public Object addBtn;
    public Object emptyLayout;
    public Object recyclerView;
    public final HashMap sessions = new HashMap();
    public final int kind;

    public DialogBinding(int kind) {
        this.kind = kind;
    }

    public DialogBinding(Object root, Object bannerView, Object backBtn, Object addBtn, Object emptyLayout,
            Object recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.bannerView = bannerView;
        this.backBtn = backBtn;
        this.addBtn = addBtn;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    /** Inflates the rename dialog. */
    public static DialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_rename, null, false);
        DialogBinding binding = new DialogBinding(0);
        binding.root = view;
        binding.titleText = view.findViewById(R.id.rename_title);
        binding.nameInput = view.findViewById(R.id.rename_input);
        binding.confirmButton = view.findViewById(R.id.rename_confirm);
        binding.cancelButton = view.findViewById(R.id.rename_cancel);
        return binding;
    }

    /** Binds the bottom navigation include: the home and import options with their icons. */
    public static DialogBinding bind(View view) {
        DialogBinding binding = new DialogBinding(1);
        binding.root = view;
        binding.firstOption = view.findViewById(R.id.nav_home);
        binding.firstIcon = view.findViewById(R.id.nav_home_icon);
        binding.secondOption = view.findViewById(R.id.nav_import);
        binding.secondIcon = view.findViewById(R.id.nav_import_icon);
        return binding;
    }

    /** Opens a script session under its id; an id already open keeps its session. */
    public static void startSession(DialogBinding holder, String sessionId) {
        if (!holder.sessions.containsKey(sessionId)) {
            holder.sessions.put(sessionId, new Object());
        }
    }
}
