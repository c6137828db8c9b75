/*
 * Handles clicks for two separate actions, chosen by mode. Mode 0 closes a color popup and applies
 * the picked color to the editor's active text field. Any other mode opens a document from the
 * list adapter, either in the in-app PDF viewer or through an external view intent typed as an
 * image. The three Object slots mean different things in each mode and are cast only when clicked,
 * so callers must pass the types the chosen branch expects.
 */
package app.pdf;

import styling.ColorValue;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import app.documents.DocumentListAdapter;

import colorpick.EditorHost;

import com.example.test.Model.DocListModel;
import com.example.test.PdfToolsData.Activity.TextToPdfActivity;
import com.example.test.pdfviewer.PdfViewerActivity;
import com.github.irshulx.Editor;

import core.EditorView;

import extensions.InputExtensions;

import g8.Preconditions;

import tags.EditorTag;

import app.text.StringUtils;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.defaults.colorpicker.ColorPickerView;

import worker.TypedHolder;

import analytics.Analytics;

public final class ActionClickListener implements View.OnClickListener {
    
    /**
     * Selects the branch in onClick: 0 applies a color, and every other value opens a document.
     */
    public final int mode;
    /**
     * For mode 0, target is a TypedHolder whose value is the PopupWindow, extra is the EditorHost
     * and data is the ColorPickerView; otherwise target is the DocumentListAdapter, extra the File
     * and data the DocListModel.
     */
    public final Object target, extra, data;

    public ActionClickListener(Object target, Object extra, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            
            case 0: {
                // ---- COLOR APPLY BUTTON ----
                ((PopupWindow) ((TypedHolder) target).value).dismiss();
                EditorHost editorHost = (EditorHost) extra;
                // The color is read from the picker at click time, not when the listener was
                // built.
                int selectedColor = ((ColorPickerView) data).getColor();
                EditorView editorView = (Editor) ((TextToPdfActivity) editorHost.activity).binding.editor;
                // Only the red, green and blue channels are kept, so alpha is dropped; for example
                // 0x803366CC becomes "#3366CC".
                String hex = String.format(Locale.getDefault(), "#%02X%02X%02X",
                        Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
                InputExtensions inputExtensions = editorView.getInputExtensions();
                try {
                    // Convert "rgb(r, g, b)" notation to hex
                    if (hex.contains("rgb")) {
                        Matcher matcher = Pattern.compile("rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)")
                                .matcher(hex);
                        if (matcher.matches()) {
                            hex = String.format(Locale.getDefault(), "#%02X%02X%02X",
                                    Integer.parseInt(matcher.group(1)),
                                    Integer.parseInt(matcher.group(2)),
                                    Integer.parseInt(matcher.group(3)));
                        }
                    }
                } catch (Exception e) {
                    Log.e("EDITOR", e.getMessage());
                    return;
                }
                // The active view is looked up through the editor held by the input extensions.
                EditorView boundEditor = inputExtensions.editor;
                try {
                    EditText activeView = (EditText) boundEditor.getActiveView();
                    EditorTag tag;
                    if (activeView == null) {
                        tag = null;
                    } else {
                        tag = (EditorTag) activeView.getTag();
                    }
                    ColorValue textColor = tag.textColor;
                    // A tag with no color yet gets a new ColorValue; an existing one is updated in
                    // place.
                    if (textColor == null) {
                        tag.textColor = new ColorValue(hex);
                    } else {
                        textColor.value = hex;
                    }
                    // Storing the tag again keeps the recorded color in step with the visible
                    // color set next.
                    activeView.setTag(tag);
                    activeView.setTextColor(Color.parseColor(hex));
                } catch (Exception e) {
                    Log.e("EDITOR", e.getMessage());
                }
                break;
            }

            default: {
                // ---- DOCUMENT OPEN ----
                DocumentListAdapter adapter = (DocumentListAdapter) target;
                // Both the "PDF" and "All Document" filters use the in-app viewer; any other
                // filter treats the entry as an image.
                if (Preconditions.areEqual(adapter.filter, "PDF")
                        || Preconditions.areEqual(adapter.filter, "All Document")) {
                    // Open inside in-app PDF viewer
                    File file = (File) extra;
                    // The viewer is started with no extras, so the file name and URI travel
                    // through these static fields and must be set before the activity starts.
                    Analytics.fileName = file.getName();
                    // The authority is the package name plus ".provider", which must match the
                    // FileProvider declared for the app.
                    analytics.Analytics.pdfUri = FileProvider.getUriForFile(adapter.context,
                            StringUtils.concat(adapter.context.getPackageName(), ".provider"),
                            file.getAbsoluteFile());
                    try {
                        view.getContext().startActivity(new Intent(view.getContext(), PdfViewerActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Open outside via system intent as an image
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The URI comes from the DocListModel in data, not from the File in extra.
                    intent.setDataAndType(((DocListModel) data).getUri(), "image/*");
                    view.getContext().startActivity(intent);
                }
                break;
            }
        }
    }
}
