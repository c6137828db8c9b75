package com.google.android.material.datepicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.test.pdfviewer.PdfViewerActivity;

import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;
import com.example.test.PdfToolsData.Activity.TextToPdfActivity;

import java.io.File;

import analytics.Analytics;
import app.background2.BackgroundTask;
import app.pdf.PdfTask;
import app.task.TaskRunnable;

/**
 * The "View PDF" action of the snackbar shown when a PDF is done: it opens the new file in the PDF
 * viewer. Kind 2 comes from the text-to-PDF screen (target: its TaskRunnable), 1 from organize
 * (target: its BackgroundTask), 7 and 8 from a merge or split (target: the PdfTask).
 */
public final class m_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity;
        File file;
        if (kind == 2) {
            activity = (TextToPdfActivity) ((TaskRunnable) target).target;
            file = ((TextToPdfActivity) activity).tempFile;
        } else if (kind == 1) {
            activity = (OrganizePdfActivity) ((BackgroundTask) target).target;
            file = OrganizePdfActivity.selectedFile;
        } else {
            activity = ((PdfTask) target).activity;
            file = ((PdfTask) target).outputFile;
        }
        Analytics.pdfUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        activity.startActivity(new Intent(activity, PdfViewerActivity.class));
    }
}
