// Stand-in for the rich-text editor's core view: a vertical list of lines (edit texts), images and dividers, exported as HTML.
package core;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.github.irshulx.Components.CustomEditText;
import com.github.irshulx.Editor;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.yk;

import extensions.DividerExtensions;
import extensions.ImageExtensions;
import extensions.InputExtensions;
import models.ControlTag;
import models.EditorAction;
import models.RenderType;
import tags.EditorTag;

public class EditorView extends LinearLayout {
    /** Line kinds, as the tags carry them. */
    public static final int DIVIDER = 1;
    public static final int IMAGE = 6;
    public static final int IMAGE_SUBTITLE = 7;
    public static final int INPUT = 8;

    public final yk layoutHelper = new yk(this);
    private final InputExtensions inputExtensions;
    private final ImageExtensions imageExtensions;
    private final DividerExtensions dividerExtensions;
    private Object editorListener;
    View activeView;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputExtensions = new InputExtensions(this);
        cd host = new cd(inputExtensions);
        imageExtensions = new ImageExtensions((Editor) this, host);
        dividerExtensions = new DividerExtensions((Editor) this, host);
    }

    public static ControlTag createTag(int type) {
        return new ControlTag(type);
    }

    public static int getViewType(View view) {
        return view != null && view.getTag() instanceof EditorTag ? ((EditorTag) view.getTag()).type : -1;
    }

    /**
     * Always Editor in this stub, whereas the library's editor takes its render type from the
     * render_type layout attribute, so a layout set to Renderer is still treated as an editor
     * here.
     */
    public RenderType getRenderType() {
        return RenderType.Editor;
    }

    public InputExtensions getInputExtensions() {
        return inputExtensions;
    }

    public ImageExtensions getImageExtensions() {
        return imageExtensions;
    }

    public DividerExtensions getDividerExtensions() {
        return dividerExtensions;
    }

    public String getPlaceHolder() {
        return "Start writing here...";
    }

    public Activity getActivity() {
        return (Activity) getContext();
    }

    public ViewGroup getParentView() {
        return this;
    }

    public int getParentChildCount() {
        return getChildCount();
    }

    public View getActiveView() {
        return activeView;
    }

    public void setActiveView(View view) {
        activeView = view;
    }

    public void setEditorListener(Object listener) {
        editorListener = listener;
    }

    public Object getEditorListener() {
        return editorListener;
    }

    /** The document as HTML, one element per line, image and divider, in order. */
    public String getContentAsHTML() {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int type = getViewType(child);
            if (type == DIVIDER) {
                html.append("<hr/>");
            } else if (type == IMAGE) {
                html.append("<img src=\"").append(Html.escapeHtml(((ControlTag) child.getTag()).path)).append("\"/>");
                CustomEditText subtitle = findSubtitle(child);
                if (subtitle != null && subtitle.length() > 0) {
                    html.append("<p class=\"editor-image-subtitle\">").append(Html.escapeHtml(subtitle.getText())).append("</p>");
                }
            } else if (type == INPUT) {
                appendLine(html, (EditText) child, (EditorTag) child.getTag());
            }
        }
        return html.toString();
    }

    private static CustomEditText findSubtitle(View view) {
        if (view instanceof CustomEditText) {
            return (CustomEditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CustomEditText found = findSubtitle(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void appendLine(StringBuilder html, EditText line, EditorTag tag) {
        String element = tag.styles.contains(EditorAction.H1) ? "h1" : tag.styles.contains(EditorAction.H2) ? "h2"
                : tag.styles.contains(EditorAction.H3) ? "h3" : "p";
        String text = Html.escapeHtml(line.getText());
        if (tag.styles.contains(EditorAction.BOLD)) {
            text = "<b>" + text + "</b>";
        }
        if (tag.styles.contains(EditorAction.ITALIC)) {
            text = "<i>" + text + "</i>";
        }
        String style = (tag.textColor != null ? "color:" + tag.textColor.value + ";" : "")
                + (tag.indent > 0 ? "margin-left:" + (tag.indent * 30) + "px;" : "");
        String open = "<" + element + (style.isEmpty() ? "" : " style=\"" + style + "\"") + ">";
        String line1 = open + text + "</" + element + ">";
        if (tag.listItem) {
            String list = tag.ordered ? "ol" : "ul";
            line1 = "<" + list + "><li>" + line1 + "</li></" + list + ">";
        }
        if (tag.styles.contains(EditorAction.BLOCKQUOTE)) {
            line1 = "<blockquote>" + line1 + "</blockquote>";
        }
        html.append(line1);
    }
}
