/*
 * Declares an abstract subtype of the batch documents preview activity that adds no members of its
 * own.
 */
package app.preview;

import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;

public abstract class AbsBatchDocsPreviewActivity extends BatchDocsPreviewActivity {
}
