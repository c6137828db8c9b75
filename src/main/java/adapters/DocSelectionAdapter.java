package adapters;

import java.util.ArrayList;

import O0.I_2;

import com.example.test.PdfToolsData.Activity.PerformPdfListActivity;

/** A single-selection PDF list whose rows report taps through ClickListener action 1. */
public abstract class DocSelectionAdapter extends I_2 {
    public ArrayList items;
    public int selectedPosition;
    public PerformPdfListActivity activity;
}
