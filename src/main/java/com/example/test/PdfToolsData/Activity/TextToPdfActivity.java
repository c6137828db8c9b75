/*
 * Runs a rich-text editing screen whose content can be exported as HTML, rendered in an off-screen
 * WebView. onCreate checks that the required views exist, binds the editor and export button, and
 * registers the activity as the click listener for every toolbar control. onClick dispatches on
 * the view id: it applies formatting, opens a color popup or link dialog, inserts dividers, clears
 * the editor, switches toolbar panels, or starts the export. Picking an image starts a chooser
 * with request code 1; onActivityResult sends the result to a crop screen with request code 203,
 * then inserts the cropped image and saves it as a scaled PNG. The editor listener set at the end
 * of every click is read back by the image insertion code to reach this activity.
 */
package com.example.test.PdfToolsData.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import appbase.DialogParams;

import binding.TextToPdfBinding;

import app.views.ViewFinder;

import app.bridge.MultiTypeBridge;

import checks.Arguments;

import clicks.ViewClickListener;

import colorpick.EditorHost;

import app.pdf.ActionClickListener;
import app.pdf.ColorBinding;

import com.example.test.R;
import com.github.irshulx.Components.CustomEditText;
import com.github.irshulx.Editor;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.yk;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import core.EditorView;
import core.ImageRequest;
import core.ImageRequestManager;

import crop.CropResult;
import crop.Options;

import dialogs.BuilderHolder;

import extensions.ButtonFocusListener;
import extensions.DeleteClickListener;
import extensions.DividerExtensions;
import extensions.DrawableTransition;
import extensions.EditTextFocusListener;
import extensions.ImageExtensions;
import extensions.InputExtensions;
import extensions.TouchListener;
import extensions.UploadTimerTask;

import handlers.DividerTouchListener;
import handlers.PdfWebViewClient;

import imaging.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import models.ControlTag;
import models.EditorAction;
import models.RenderType;

import options.PlaceholderOptions;

import scaling.FitTransform;
import scaling.ScaleStrategy;

import styling.ColorValue;
import styling.LinkCancelListener;
import styling.LinkInsertListener;

import top.defaults.colorpicker.ColorPickerView;

import transitions.ImageOptions;

import app.text.StringUtils;

import worker.TypedHolder;

public class TextToPdfActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before any listener is registered, so every click and result handler
     * can read it without a null check.
     */
    public TextToPdfBinding binding;
    public File tempFile;

    public static final int DEFAULT_MODE = 0;

    /**
     * The five toolbar panels are looked up in onCreate after setContentView; onClick then shows
     * one panel at a time by toggling the main panel against a sub-panel.
     */
    public RelativeLayout mainToolPanel;
    public RelativeLayout headingPanel;
    public RelativeLayout listPanel;
    public RelativeLayout alignPanel;
    public RelativeLayout insertPanel;


    /**
     * If any required view is missing, the layout is never installed and the method throws instead
     * of returning.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so the root view can be checked and cast before
        // setContentView is called.
        View rootView = getLayoutInflater().inflate(R.layout.activity_text_to_pdf, null, false);
        // id of the view to report if one of the required views is missing
        int missingId = 2131362010;
        // The lookups are nested, and missingId is updated just before each check, so the
        // exception reports the first view that is missing. For example, if the editor exists but
        // the button does not, missingId holds R.id.button when control falls through to the
        // throw.
        if ((RelativeLayout) ViewFinder.findChildById(rootView, 2131362010) != null) {
            missingId = R.id.editor;
            Editor editor = (Editor) ViewFinder.findChildById(rootView, R.id.editor);
            if (editor != null) {
                missingId = R.id.button;
                Button button = (Button) ViewFinder.findChildById(rootView, R.id.button);
                if (button != null) {
                    missingId = 2131362274;
                    if ((AppCompatImageView) ViewFinder.findChildById(rootView, 2131362274) != null) {
                        missingId = 2131362858;
                        if ((RelativeLayout) ViewFinder.findChildById(rootView, 2131362858) != null) {
                            missingId = 2131362885;
                            if ((TextView) ViewFinder.findChildById(rootView, 2131362885) != null) {
                                // Only reached when all six lookups succeed; the root must be a
                                // ConstraintLayout for this cast to hold.
                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                TextToPdfBinding newBinding = new TextToPdfBinding();
                                newBinding.editor = editor;
                                newBinding.button = button;
                                binding = newBinding;
                                setContentView(layout);
                                EditorView editorView = (Editor) binding.editor;
                                // In editor render mode an initial insertAt(0, null) is made, the
                                // same call the clear action repeats, so a fresh screen and a
                                // cleared one start from the same state.
                                if (editorView.getRenderType() == RenderType.Editor) {
                                    InputExtensions inputExtensions = editorView.getInputExtensions();
                                    editorView.getPlaceHolder();
                                    inputExtensions.insertAt(0, null);
                                }

                                mainToolPanel=findViewById(R.id.mainToolPanel);
                                headingPanel=findViewById(R.id.headingToolPanel);
                                listPanel=findViewById(R.id.listToolPanel);
                                alignPanel=findViewById(R.id.alignToolPanel);
                                insertPanel=findViewById(R.id.insertToolPanel);

                                // Every formatting, list, divider, link, image and clear button
                                // sends its clicks to onClick, which tells them apart only by view
                                // id.
                                findViewById(R.id.action_h1).setOnClickListener(this);
                                findViewById(R.id.action_h2).setOnClickListener(this);
                                findViewById(R.id.action_h3).setOnClickListener(this);
                                findViewById(R.id.action_bold).setOnClickListener(this);
                                findViewById(R.id.action_italic).setOnClickListener(this);
                                findViewById(R.id.action_indent).setOnClickListener(this);
                                findViewById(R.id.action_outdent).setOnClickListener(this);
                                findViewById(R.id.action_quote).setOnClickListener(this);
                                findViewById(R.id.action_color).setOnClickListener(this);
                                findViewById(R.id.action_unorderd_list).setOnClickListener(this);
                                findViewById(R.id.action_ordered_list).setOnClickListener(this);
                                findViewById(R.id.action_hr).setOnClickListener(this);
                                findViewById(R.id.action_insert_link).setOnClickListener(this);
                                findViewById(R.id.action_insert_image).setOnClickListener(this);
                                findViewById(R.id.action_clear).setOnClickListener(this);

                                // These four buttons leave the main panel for a sub-panel, and the
                                // four back buttons below return to it; the pairs must stay in
                                // step or a panel stays hidden.
                                findViewById(R.id.mbMain).setOnClickListener(this);
                                findViewById(R.id.mbList).setOnClickListener(this);
                                findViewById(R.id.mbAlign).setOnClickListener(this);
                                findViewById(R.id.mbInsert).setOnClickListener(this);

                                findViewById(R.id.mbMainBack).setOnClickListener(this);
                                findViewById(R.id.mbListBack).setOnClickListener(this);
                                findViewById(R.id.mbAlignBack).setOnClickListener(this);
                                findViewById(R.id.mbInsertBack).setOnClickListener(this);
                                ((Button)binding.button).setOnClickListener(this);
                                // Returning here skips the exception below, which is reached only
                                // on the failed-lookup path.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name, so the message names the missing
        // view rather than a raw number.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * A single handler for all registered views; the chain of id comparisons runs in order and at
     * most one branch matches a given click.
     */
    @Override
    public void onClick(View v) {
        // After whichever branch runs, including when no branch matches, the editor listener is
        // replaced with a new MultiTypeBridge on this activity. onActivityResult later casts
        // editor.getEditorListener() to MultiTypeBridge and uses its target as the activity, so an
        // image-pick click must pass through here before its result arrives.
        if (v.getId()==R.id.action_h1){
            ((Editor)binding.editor).u(EditorAction.H1);
        }else if (v.getId()==R.id.action_h2){
            ((Editor)binding.editor).u(EditorAction.H2);
        }else if (v.getId()==R.id.action_h3){
            ((Editor)binding.editor).u(EditorAction.H3);
        }else if (v.getId()==R.id.action_bold){
            ((Editor)binding.editor).u(EditorAction.BOLD);
        }else if (v.getId()==R.id.action_italic){
            ((Editor)binding.editor).u(EditorAction.ITALIC);
        }else if (v.getId()==R.id.action_indent){
            ((Editor)binding.editor).u(EditorAction.INDENT);
        }else if (v.getId()==R.id.action_outdent){
            ((Editor)binding.editor).u(EditorAction.OUTDENT);
        }else if (v.getId()==R.id.action_quote){
            ((Editor)binding.editor).u(EditorAction.BLOCKQUOTE);
        }else if (v.getId()==R.id.action_color){


            // The holder carries the PopupWindow in its value field, so the OK listener and the
            // color binding created below can reach the same popup after this method returns.
            TypedHolder holder=new TypedHolder(20,false);


            View rootView = findViewById(android.R.id.content);
            EditorHost wrapperHolder=new EditorHost(this,1);

            LayoutInflater layoutInflater
                    = (LayoutInflater)this
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            // If no inflater service is returned, the color branch does nothing and no popup
            // appears.
            if (layoutInflater != null) {
                View customView = layoutInflater.inflate(R.layout.activity_color_picker, null);

                ColorPickerView colorPickerView = customView.findViewById(R.id.colorPickerView);
                // WRAP_CONTENT sizes the popup to the inflated picker layout; the white background
                // drawable is set together with outside-touchable so that a touch outside the
                // popup dismisses it.
                holder.value=new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((PopupWindow)holder.value).setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                ((PopupWindow)holder.value).setOutsideTouchable(true);


                // Red is used both as the picker's starting color and as the first value shown in
                // the preview box and hex label, so all three agree before the user touches the
                // picker.
                int initialColor = Color.RED;
                colorPickerView.setInitialColor(initialColor);
                colorPickerView.setEnabledBrightness(true);
                colorPickerView.setEnabledAlpha(true);
                colorPickerView.setOnlyUpdateOnTouchEventUp(false );
                colorPickerView.b(wrapperHolder);


                TextView cancelButton=customView.findViewById(R.id.cancelButton);
                cancelButton.setText("Cancel");
                // Cancel only dismisses the popup; no color is applied.
                cancelButton.setOnClickListener(cancelView -> {
                    ((PopupWindow)holder.value).dismiss();

                });

                TextView okButton=customView.findViewById(R.id.okButton);
                okButton.setText("OK");
                // OK is handled by ActionClickListener, which receives the holder, the editor host
                // and the picker.
                okButton.setOnClickListener(new ActionClickListener(holder,wrapperHolder,colorPickerView,0));



                // The preview box and hex label are made visible here and kept in sync afterwards
                // through the ColorBinding registered on the picker.
                View colorBox=customView.findViewById(R.id.colorSelectionBox);
                TextView colorHexCode=customView.findViewById(R.id.colorHexCode);
                colorBox.setVisibility(View.VISIBLE);
                colorHexCode.setVisibility(View.VISIBLE);
                colorBox.setBackgroundColor(initialColor);
                colorHexCode.setText(TypedHolder.argbToHex(initialColor));
                colorPickerView.b(new ColorBinding(holder,colorBox,colorHexCode));

                ((PopupWindow)holder.value).setElevation(10.0f);

                ((PopupWindow)holder.value).showAtLocation(
                        rootView != null ? rootView : customView,
                        Gravity.CENTER, 0, 0);
            }

        }else if (v.getId()==R.id.action_unorderd_list){
            ((Editor)binding.editor).q(false);
        }else if (v.getId()==R.id.action_ordered_list){
            ((Editor)binding.editor).q(true);
        }else if (v.getId()==R.id.action_hr){

            // A divider view is inflated from the extension's layout resource and tagged with
            // createTag(1) so the editor can recognise it among its children.
            DividerExtensions extensions=((Editor)binding.editor).getDividerExtensions();
            Editor editor=extensions.editor;
            View view=((Activity)editor.getContext()).getLayoutInflater().inflate(extensions.layoutRes,null);
            view.setTag(EditorView.createTag(1));
            int at=editor.h();
            // The index comes from h() on the editor; when it is 0 the user sees a toast and
            // nothing is inserted.
            if (at==0)
            {
                Toast.makeText(editor.getContext(),"divider cannot be inserted on line zero",Toast.LENGTH_SHORT).show();
            }
            else
            {
                // The divider takes position at, so the child that was there moves to at + 1,
                // which is the view checked next.
                editor.getParentView().addView(view,at);

                if (editor.getRenderType() == RenderType.Editor){

                    int nextIndex=at+1;
                    // When the child now after the divider has view type 8, it is cast to
                    // CustomEditText, its focus is cleared, the keyboard is hidden for its window,
                    // and it is removed from the parent. Hiding the keyboard comes before removal
                    // because the window token is read from that view.
                    if (EditorView.getViewType(editor.getParentView().getChildAt(nextIndex)) == 8) {
                        View next= (CustomEditText) editor.getChildAt(nextIndex);
                        InputExtensions inputExtensions=(InputExtensions)((cd) extensions.hostHolder).y;
                        next.clearFocus();
                        EditorView editorCore=inputExtensions.editorCore;
                        ((InputMethodManager) editorCore.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(next.getWindowToken(), 0);
                        editorCore.getParentView().removeView(next);

                    }
                    // Only in editor render mode does the divider get a touch listener; in other
                    // modes it is inserted without one.
                    view.setOnTouchListener(new DividerTouchListener(extensions,1));


                    // If anything has focus, the keyboard is hidden; when the focused view is a
                    // CustomEditText, focus also moves to the editor's parent view so no text line
                    // keeps it.
                    View currentFocus = editor.getActivity().getCurrentFocus();
                    if (currentFocus != null) {

                        InputMethodManager imm = (InputMethodManager) editor.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                        if (currentFocus instanceof CustomEditText) {
                            ((CustomEditText) currentFocus).clearFocus();
                            editor.getParentView().requestFocus();
                        }

                    }
                }
            }


        }else if (v.getId()==R.id.action_insert_image){
            ImageExtensions imageExtensions=((Editor)binding.editor).getImageExtensions();
            // The chooser is limited to image MIME types and is started with request code 1, the
            // code onActivityResult matches before sending the image to cropping.
            Intent intent=new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            ((Activity)imageExtensions.editor.getContext())
                    .startActivityForResult(Intent.createChooser(intent,"Select an image"),1);


        }else if (v.getId()==R.id.action_insert_link){
            // The link dialog is built from a DialogParams object: title, an EditText for the URL,
            // an Insert button handled by LinkInsertListener, which receives the input extensions
            // and the EditText, and a Cancel button.
            InputExtensions inputExtensions=((Editor)binding.editor).getInputExtensions();
            View editorView=inputExtensions.editorCore;
            BuilderHolder dialogBuilder=new BuilderHolder(editorView.getContext());
            DialogParams params=(DialogParams)dialogBuilder.params;
            params.title="Add a Link";
            EditText urlInput=new EditText(editorView.getContext());
            urlInput.setHint("type the URL here");
            urlInput.setInputType(160);
            params.view=urlInput;
            LinkInsertListener insertListener=new LinkInsertListener(inputExtensions,urlInput);
            params.positiveText="Insert";
            params.positiveListener=insertListener;
            LinkCancelListener cancelListener=new LinkCancelListener(1);
            params.negativeText="Cancel";
            params.negativeListener=cancelListener;
            dialogBuilder.create().show();
        }else if (v.getId()==R.id.action_clear){
            // Clearing removes every child of the view held by layoutHelper.e, then repeats the
            // insertAt(0, null) step from onCreate so editor mode does not stay empty.
            EditorView editorView= (Editor)binding.editor;
            ((Editor)editorView.layoutHelper.e).removeAllViews();

            if(editorView.getRenderType() == RenderType.Editor){
                InputExtensions inputExtensions=editorView.getInputExtensions();
                editorView.getPlaceHolder();
                inputExtensions.insertAt(0,null);
            }
        }else if (v.getId()==R.id.button){

            // The style block is prepended to the editor's HTML, centring images, styling
            // blockquotes and centring image subtitles in the rendered page.
            String css = "<style> img { display: block; margin-left: auto; margin-right: auto; } " +
                    "blockquote{ background-color: #e7f3fe;border-left: 6px solid #2196F3;  margin-bottom: 15px;   padding: 4px 12px;} " +
                    ".editor-image-subtitle{text-align: center;}</style>";
            String html=((Editor)binding.editor).getContentAsHTML();

            // The WebView is created in code and never added to a layout; PdfWebViewClient handles
            // the page once loading starts.
            WebView view=new WebView(this);
            view.setWebViewClient(new PdfWebViewClient(this,3));

            // The output folder under the public Documents directory is created first if it does
            // not exist, because its path becomes the base URL.
            File bPath=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS+"/Doc Scanner PDF/Text PDF")
                    .getAbsolutePath());
            if (!bPath.exists())
                bPath.mkdirs();
            String mLastResult="file://" + bPath + "/";
            bPath.toString();
            view.loadDataWithBaseURL(mLastResult, css+html, "text/html; charset=utf-8", "UTF-8", null);

        }else if (v.getId()==R.id.mbMain){
            // Each forward button hides the main panel and shows one sub-panel; mbMain opens the
            // heading panel.
            mainToolPanel.setVisibility(View.GONE);
            headingPanel.setVisibility(View.VISIBLE);
        }else if (v.getId()==R.id.mbList){
            mainToolPanel.setVisibility(View.GONE);
            listPanel.setVisibility(View.VISIBLE);
        }else if (v.getId()==R.id.mbAlign){
            mainToolPanel.setVisibility(View.GONE);
            alignPanel.setVisibility(View.VISIBLE);
        }else if (v.getId()==R.id.mbInsert){
            mainToolPanel.setVisibility(View.GONE);
            insertPanel.setVisibility(View.VISIBLE);
        }else if (v.getId()==R.id.mbMainBack){
            // Each back button reverses the matching forward button: it shows the main panel and
            // hides its sub-panel.
            mainToolPanel.setVisibility(View.VISIBLE);
            headingPanel.setVisibility(View.GONE);
        }else if (v.getId()==R.id.mbListBack){
            mainToolPanel.setVisibility(View.VISIBLE);
            listPanel.setVisibility(View.GONE);
        }else if (v.getId()==R.id.mbAlignBack){
            mainToolPanel.setVisibility(View.VISIBLE);
            alignPanel.setVisibility(View.GONE);
        }else if (v.getId()==R.id.mbInsertBack){
            mainToolPanel.setVisibility(View.VISIBLE);
            insertPanel.setVisibility(View.GONE);
        }


        ((Editor)binding.editor).setEditorListener(new MultiTypeBridge(this, 22));
    }

    /**
     * Handles two results in sequence: a picked image with request code 1 is sent to the crop
     * activity, and the crop result with request code 203 is inserted into the editor.
     */
    @Override
    public final void onActivityResult(
            int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Every part is checked, because a missing Intent or data URI means nothing can be
        // cropped.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null  && data.getData()!=null) {
            Uri uri=data.getData();

            Options cropOptions= (Options) new TypedHolder(uri).value;
            cropOptions.applyDefaults();
            cropOptions.applyDefaults();

            // The crop screen is started with an explicit Intent; the source URI and options go
            // inside a Bundle stored under CROP_IMAGE_EXTRA_BUNDLE rather than as top-level
            // extras.
            Intent intent=new Intent();
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle=new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",bundle);

            // Request code 203 is the code checked below, so the crop result comes back into this
            // same method.
            startActivityForResult(intent,203);

        }
        else if(resultCode == Activity.RESULT_CANCELED){
            // This toast fires for any canceled request, including a canceled crop; the 203 block
            // below still runs but acts only on RESULT_OK.
            Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();

        }
        if (requestCode == 203) {
            View uploadedLayout = null;
            CropResult result;
            // With no Intent there is no crop result, so result is set to null.
            if (data!=null){
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");

            }else {
                result=null;
            }

            // The cropped image URI is read through the content resolver into a Bitmap.
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.uri;
                Bitmap bitmap=null;
                try {
                    // On IOException the error is printed; a bitmap that cannot be read inserts
                    // nothing.
                    bitmap= MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Returning here leaves the editor unchanged when the bitmap could not be loaded.
                if (bitmap == null) {
                    return;
                }

                ImageExtensions imageExtensions = ((Editor)binding.editor).getImageExtensions();
                String imageUrl = null;
                // imageUrl is set to null just above, so noUrl is true: the bitmap is shown
                // directly and, in editor mode, saved as a local file.
                boolean noUrl = TextUtils.isEmpty(imageUrl);
                Editor editor = imageExtensions.editor;
                // The image block is inflated from the extension's layout resource; the image
                // view, status text and subtitle field are looked up inside it.
                View imageLayout = ((Activity) editor.getContext()).getLayoutInflater().inflate(imageExtensions.layoutRes, null);
                ImageView imageView = imageLayout.findViewById(2131362261);
                TextView statusText = imageLayout.findViewById(2131362414);
                CustomEditText subtitle = imageLayout.findViewById(2131362089);
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (imageExtensions.transition == null) {
                        imageExtensions.transition = new DrawableTransition();
                    }
                    if (imageExtensions.placeholderRes == -1) {
                        imageExtensions.placeholderRes = 2131231108;
                    }
                    if (imageExtensions.errorRes == -1) {
                        imageExtensions.errorRes = 2131230929;
                    }
                    if (imageExtensions.requestOptions == null) {
                        imageExtensions.requestOptions = new PlaceholderOptions();
                    }
                    imageExtensions.requestOptions.placeholder(imageExtensions.placeholderRes);
                    imageExtensions.requestOptions.error(imageExtensions.errorRes);
                    if (imageExtensions.transitionOptions == null) {
                        ImageOptions newOptions = new ImageOptions();
                        newOptions.factory = new BuilderHolder(1000, 8);
                        imageExtensions.transitionOptions = newOptions;
                    }
                    ImageRequest request = ((ImageRequestManager) ImageLoader.from(imageView.getContext())).newRequest();
                    ImageOptions transitionOptions = imageExtensions.transitionOptions;
                    Arguments.requireNonNull(transitionOptions, "Argument must not be null");
                    request.transitionOptions = transitionOptions;
                    ImageRequest scaledRequest = ((ImageRequest) request.applyScaling(ScaleStrategy.FIT, new FitTransform(), true)).copy();
                    DrawableTransition transition = imageExtensions.transition;
                    scaledRequest.thumbnailRequest = null;
                    scaledRequest.withTransition(transition);
                    scaledRequest.applyOptions(imageExtensions.requestOptions).into(imageView);
                } else {
                    imageView.setImageBitmap(bitmap);
                }
                // The timestamp has 14 digits, year through seconds.
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
                // The last dash-separated group of a random UUID string is 12 hex characters;
                // StringUtils.join combines it with the timestamp to give the image name used as
                // the tag path and the file name.
                String[] uuidParts = UUID.randomUUID().toString().split("-");
                String imageName = StringUtils.join(new StringBuilder(), uuidParts[uuidParts.length - 1], timeStamp);
                // The insertion index comes from h() on the editor; a type-8 child at that index
                // gets the placeholder hint and auto-linking before the image is inserted in front
                // of it.
                int index = editor.h();
                View childAt = editor.getParentView().getChildAt(index);
                if (EditorView.getViewType(childAt) == 8) {
                    TextView textLine = (TextView) childAt;
                    textLine.setHint(editor.getPlaceHolder());
                    Linkify.addLinks(textLine, Linkify.ALL);
                }
                // Inserting at index pushes the existing child down one place, so the image
                // appears above it.
                editor.getParentView().addView(imageLayout, index);
                String imagePath = !noUrl ? imageUrl : imageName;
                // The image block is tagged with type 6 and its path set to the generated name;
                // the search further down relies on this path to find the block again.
                ControlTag imageTag = EditorView.createTag(6);
                imageTag.path = imagePath;
                imageLayout.setTag(imageTag);
                // The subtitle gets a type-7 tag with a fixed grey text color and a focus listener
                // from the image extensions.
                ControlTag subtitleTag = EditorView.createTag(7);
                subtitleTag.textColor = new ColorValue("#5E5E5E");
                subtitle.setTag(subtitleTag);
                subtitle.setOnFocusChangeListener(new EditTextFocusListener(imageExtensions, subtitle, 0));
                yk helper = editor.layoutHelper;
                int layoutIndex = ((Editor) helper.e).indexOfChild(imageLayout);
                // keep an editable line after an image inserted at the end
                if (((Editor) helper.e).getChildCount() - 1 == layoutIndex) {
                    ((InputExtensions) ((cd) imageExtensions.host).y).insertAt(index + 1, null);
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    Object inputHost = ((cd) imageExtensions.host).y;
                    InputExtensions.bindText(subtitle, null);
                    throw null;
                }
                // In editor mode the block becomes interactive: the delete button removes it
                // through DeleteClickListener, and clicking or focusing the image works with the
                // delete button through ViewClickListener and ButtonFocusListener.
                if (editor.getRenderType() == RenderType.Editor) {
                    ImageView layoutImage = imageLayout.findViewById(2131362261);
                    View deleteButton = imageLayout.findViewById(2131361971);
                    deleteButton.setOnClickListener(new DeleteClickListener(imageExtensions, imageLayout, 0));
                    imageLayout.setOnTouchListener(new TouchListener(imageExtensions, imageLayout));
                    layoutImage.setOnClickListener(new ViewClickListener(deleteButton, 6));
                    layoutImage.setOnFocusChangeListener(new ButtonFocusListener(deleteButton, 0));
                    // Status text and the view with the second fixed id are shown while the local
                    // save runs; that second view is hidden again before the method returns.
                    if (noUrl) {
                        statusText.setVisibility(View.VISIBLE);
                        imageLayout.findViewById(2131362634).setVisibility(View.VISIBLE);
                        MultiTypeBridge editorListener = (MultiTypeBridge) editor.getEditorListener();
                        TextToPdfActivity activity = (TextToPdfActivity) editorListener.target;
                        // The activity is reached through the editor listener's target, which
                        // onClick sets; files go to cacheDir/HtmlData/<imageName>.png.
                        File cacheDir = activity.getCacheDir();
                        File folder = new File(cacheDir + "/HtmlData");
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        File imageFile = new File(folder, StringUtils.concat(imageName, ".png"));
                        imageFile.getAbsolutePath();
                        boolean saved = false;
                        try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                            // scale the bitmap to fit inside 595 x 589, keeping its aspect ratio
                            float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                            // Worked example: a 1200x800 bitmap has ratio 1.5; 595/589 ≈ 1.01 is
                            // not greater, so height = 595/1.5 = 396 after truncation, giving
                            // 595x396. A 600x1200 bitmap has ratio 0.5, so width = 589*0.5 = 294,
                            // giving 294x589. PNG is lossless, so the quality value 100 does not
                            // change the output.
                            int width = 595;
                            float maxWidth = 595;
                            int height = 589;
                            float maxHeight = 589;
                            if (maxWidth / maxHeight > ratio) {
                                width = (int) (maxHeight * ratio);
                            } else {
                                height = (int) (maxWidth / ratio);
                            }
                            Bitmap.createScaledBitmap(bitmap, width, height, true)
                                    .compress(Bitmap.CompressFormat.PNG, 100, stream);
                            // saved becomes true only after compress returns without an
                            // IOException; try-with-resources closes the stream either way.
                            saved = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        EditorView editorView = (Editor) activity.binding.editor;
                        // On success the stored path is the bare file name with .png, relative
                        // rather than absolute.
                        String uploadedPath = saved ? StringUtils.concat(imageName, ".png") : null;
                        ImageExtensions uploadExtensions = editorView.getImageExtensions();
                        // find the image layout tagged with the new image name
                        int i = 0;
                        // The scan walks the editor's children from index 0 and stops at the first
                        // one whose tag path equals imageName, which is the block tagged above.
                        while (true) {
                            EditorView parent = uploadExtensions.editor;
                            if (i >= parent.getParentChildCount()) {
                                break;
                            }
                            View child = parent.getParentView().getChildAt(i);
                            ControlTag childTag;
                            if (child == null) {
                                childTag = null;
                            } else {
                                childTag = (ControlTag) child.getTag();
                            }
                            if (!TextUtils.isEmpty(childTag.path) && childTag.path.equals(imageName)) {
                                uploadedLayout = child;
                                break;
                            }
                            i++;
                        }
                        // The status text shows "Upload complete" when a path was produced and
                        // "Upload failed" otherwise.
                        TextView uploadStatus = uploadedLayout.findViewById(2131362414);
                        uploadStatus.setText(!TextUtils.isEmpty(uploadedPath) ? "Upload complete" : "Upload failed");
                        // On success the block is retagged with a new type-6 tag pointing to the
                        // .png name, so later lookups by the bare imageName no longer match it.
                        if (!TextUtils.isEmpty(uploadedPath)) {
                            ControlTag uploadedTag = EditorView.createTag(6);
                            uploadedTag.path = uploadedPath;
                            uploadedLayout.setTag(uploadedTag);
                            UploadTimerTask timerTask = new UploadTimerTask(uploadExtensions, uploadStatus);
                            Timer timer = new Timer();
                            // The one-shot timer runs UploadTimerTask after 3000 ms on the Timer's
                            // own thread, then cancels the timer so its thread does not stay
                            // alive.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timerTask.run();
                                    timer.cancel();
                                }
                            }, 3000L);
                        }
                        // The view shown before saving is hidden on both outcomes, and the method
                        // returns.
                        uploadedLayout.findViewById(2131362634).setVisibility(View.GONE);
                        return;
                    }
                } else {
                    // Outside editor mode the subtitle is read-only and no status text is shown.
                    subtitle.setEnabled(false);
                    statusText.setVisibility(View.GONE);
                }


            }
        }

    }
}
