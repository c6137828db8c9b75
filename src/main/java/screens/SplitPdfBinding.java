package screens;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the PDF list and split screens: root, action button, back button, list and two
 * labels (count label and count on the list screen; page and file name on the split screen).
 */
public final class SplitPdfBinding {
    public final ConstraintLayout root;
    public final MaterialButton continueButton;
    public final MaterialButton splitButton;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView countLabel;
    public final AppCompatTextView pageText;
    public final AppCompatTextView countText;
    public final AppCompatTextView fileNameText;

    public SplitPdfBinding(ConstraintLayout root, MaterialButton button, AppCompatImageView backButton,
                           RecyclerView recyclerView, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.root = root;
        this.continueButton = button;
        this.splitButton = button;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.countLabel = firstText;
        this.pageText = firstText;
        this.countText = secondText;
        this.fileNameText = secondText;
    }
}
