// Stand-in for the rich-text editor's "insert link" dialog: adds the URL to the line being edited.
package styling;

import android.content.DialogInterface;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;

import extensions.InputExtensions;

public class LinkInsertListener implements DialogInterface.OnClickListener {
    public final InputExtensions extensions;
    public final EditText urlInput;

    public LinkInsertListener(InputExtensions extensions, EditText urlInput) {
        this.extensions = extensions;
        this.urlInput = urlInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = urlInput.getText().toString().trim();
        View active = extensions.editor.getActiveView();
        if (!url.isEmpty() && active instanceof EditText) {
            EditText line = (EditText) active;
            line.append(line.length() > 0 ? " " + url : url);
            Linkify.addLinks(line, Linkify.WEB_URLS);
        }
        dialog.dismiss();
    }
}
