/*
 * Builds one output PDF from a list of PdfFileRenderer items on a background thread, for the merge
 * screen when mode is 0 and the split screen for any other mode. onPreExecute shows the activity's
 * progress dialog. doInBackground opens each item by uri or file, sniffs its first 1024 bytes and
 * hands it to writePdfPage or writeImagePage, publishing i + 1 after each item. onPostExecute then
 * reports through a toast or snackbar. The caller must set items, outputName, password, quality,
 * errorMessage and an activity matching mode before execute.
 */
package app.pdf;

import M6.A_2;
import M6.h_2;
import M6.o_2;
import M6.x_2;

import Q6.i_2;
import Q6.j_2;

import S6.f1_2;
import S6.k1_2;
import S6.u0_2;
import S6.w1_2;

import com.lowagie.text.pdf.PdfName;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.PdfToolsData.Activity.SplitPdfActivity;
import com.google.android.material.datepicker.m_2;

import j.g_2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class PdfTask extends AsyncTask {
    /**
     * Chooses the branch in every method, including the activity cast and the output folder: 0 is
     * merge and anything else is split.
     */
    public final int mode;

    /**
     * Turns one image item into a one-page PDF held in memory and passes it to writer.L, the same
     * call writePdfPage uses for PDF input. Any exception is printed and swallowed. Unlike
     * writePdfPage, nothing is added to errorMessage, so a failed image is left out without
     * appearing in the final message.
     */
    public final void writeImagePage(k1_2 writer, BufferedInputStream input, byte[] header, PdfFileRenderer item) {
        A_2 pageSize = x_2.b;
        switch (mode) {
            case 0:
                try {
                    // header holds bytes read before the caller reset the stream, so checking the
                    // type here leaves input positioned at its first byte.
                    ByteArrayInputStream buf1 = new ByteArrayInputStream(header);
                    int head = buf1.read();
                    int head2 = buf1.read();
                    buf1.close();
                    // JPEG data starts with 0xFF 0xD8; everything else is re-encoded as PNG
                    if (!((head == 0xFF) && (head2 == 0xD8))) {
                        // Any other format BitmapFactory can decode is read from the stream and
                        // re-encoded losslessly as PNG; Bitmap.compress ignores the quality value
                        // 100 for PNG.
                        Bitmap bitmap = BitmapFactory.decodeStream(input);
                        ByteArrayOutputStream buf = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, buf);
                        final o_2 pdfImage = o_2.q(buf.toByteArray());
                        pdfImage.N = 1;
                        buf.close();

                        ByteArrayOutputStream outBuf = new ByteArrayOutputStream();
                        // Each image gets its own in-memory document with 40-unit margins on all
                        // four sides. It is built into outBuf and closed before its bytes are read
                        // back.
                        M6.g_2 doc = new M6.g_2(40.0f, 40.0f, 40.0f, 40.0f);
                        final PdfName pvver = w1_2.q0;
                        u0_2 pdf = new u0_2();
                        doc.i(pdf);
                        pdf.o(new w1_2(pdf, outBuf));
                        doc.a();
                        // The two arguments are the page's h() and e() values minus both margins,
                        // so a value of 600 becomes 520.
                        pdfImage.B(pageSize.h() - 40f - 40f, pageSize.e() - 40f - 40f);
                        doc.g(pdfImage);
                        doc.close();

                        // outBuf now holds a finished one-page PDF, which is wrapped and handed to
                        // writer.L. mPage.c() runs only after L returns.
                        f1_2 mPage = new f1_2(outBuf.toByteArray());
                        writer.L(mPage);
                        mPage.c();
                        outBuf.close();
                        break;
                    } else {
                        // JPEG input is not read from input at all; the image is loaded again from
                        // item.uri, or from item.file() when uri is null. Low skips the n call,
                        // Medium passes 1000 x 1000 and High passes 500 x 500.
                        boolean needHigh = !quality.equals("Low");
                        MergePdfActivity activity = (MergePdfActivity) this.activity;
                        Bitmap bmp = null;
                        if (!needHigh) {
                            bmp = (Bitmap) y1.b_2.e(activity).f()
                                    .I(item.uri != null ? item.uri : item.file())
                                    .K().get();
                        } else {
                            if (quality.equals("Medium")) {
                                bmp = (Bitmap) ((y1.g_2) y1.b_2.e(activity).f()
                                        .I(item.uri != null ? item.uri : item.file())
                                        .n(1000, 1000)).K().get();
                            } else {
                                if (quality.equals("High")) {
                                    bmp = (Bitmap) ((y1.g_2) y1.b_2.e(activity).f()
                                            .I(item.uri != null ? item.uri : item.file())
                                            .n(500, 500)).K().get();
                                }
                            }
                        }
                        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                        Bitmap bm = bmp;
                        // The loaded bitmap is re-encoded as JPEG at quality 100 before it is
                        // embedded, so the page carries the loader's output rather than the
                        // original file bytes.
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos1);
                        final o_2 pmg = o_2.q(baos1.toByteArray());
                        pmg.N = 1;
                        baos1.close();
                        ByteArrayOutputStream outBuf = new ByteArrayOutputStream();
                        M6.g_2 doc = new M6.g_2(40.0f, 40.0f, 40.0f, 40.0f);
                        final PdfName pvver = w1_2.q0;
                        u0_2 pdf = new u0_2();
                        doc.i(pdf);
                        pdf.o(new w1_2(pdf, outBuf));
                        doc.a();
                        pmg.B(pageSize.h() - 40f - 40f, pageSize.e() - 40f - 40f);
                        doc.g(pmg);
                        doc.close();

                        f1_2 mPage = new f1_2(outBuf.toByteArray());
                        writer.L(mPage);
                        mPage.c();
                        outBuf.close();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same steps as mode 0, except that the JPEG path casts activity to SplitPdfActivity.
            // A change to one branch needs the same change in the other.
            default:
                try {
                    ByteArrayInputStream buf1 = new ByteArrayInputStream(header);
                    int head = buf1.read();
                    int head2 = buf1.read();
                    buf1.close();
                    // JPEG data starts with 0xFF 0xD8; everything else is re-encoded as PNG
                    if (!((head == 0xFF) && (head2 == 0xD8))) {
                        Bitmap bitmap = BitmapFactory.decodeStream(input);
                        ByteArrayOutputStream buf = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, buf);
                        final o_2 pdfImage = o_2.q(buf.toByteArray());
                        pdfImage.N = 1;
                        buf.close();

                        ByteArrayOutputStream outBuf = new ByteArrayOutputStream();
                        M6.g_2 doc = new M6.g_2(40.0f, 40.0f, 40.0f, 40.0f);
                        final PdfName pvver = w1_2.q0;
                        u0_2 pdf = new u0_2();
                        doc.i(pdf);
                        pdf.o(new w1_2(pdf, outBuf));
                        doc.a();
                        pdfImage.B(pageSize.h() - 40f - 40f, pageSize.e() - 40f - 40f);
                        doc.g(pdfImage);
                        doc.close();

                        f1_2 mPage = new f1_2(outBuf.toByteArray());
                        writer.L(mPage);
                        mPage.c();
                        outBuf.close();
                        break;
                    } else {
                        boolean needHigh = !quality.equals("Low");
                        // If activity is not a SplitPdfActivity this cast throws
                        // ClassCastException; the catch below prints it and the image is skipped.
                        SplitPdfActivity activity = (SplitPdfActivity) this.activity;
                        Bitmap bmp = null;
                        if (!needHigh) {
                            bmp = (Bitmap) y1.b_2.e(activity).f()
                                    .I(item.uri != null ? item.uri : item.file())
                                    .K().get();
                        } else {
                            if (quality.equals("Medium")) {
                                bmp = (Bitmap) ((y1.g_2) y1.b_2.e(activity).f()
                                        .I(item.uri != null ? item.uri : item.file())
                                        .n(1000, 1000)).K().get();
                            } else {
                                if (quality.equals("High")) {
                                    bmp = (Bitmap) ((y1.g_2) y1.b_2.e(activity).f()
                                            .I(item.uri != null ? item.uri : item.file())
                                            .n(500, 500)).K().get();
                                }
                            }
                        }
                        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                        Bitmap bm = bmp;
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos1);
                        final o_2 pmg = o_2.q(baos1.toByteArray());
                        pmg.N = 1;
                        baos1.close();

                        ByteArrayOutputStream outBuf = new ByteArrayOutputStream();
                        M6.g_2 doc = new M6.g_2(40.0f, 40.0f, 40.0f, 40.0f);
                        final PdfName pvver = w1_2.q0;
                        u0_2 pdf = new u0_2();
                        doc.i(pdf);
                        pdf.o(new w1_2(pdf, outBuf));
                        doc.a();
                        pmg.B(pageSize.h() - 40f - 40f, pageSize.e() - 40f - 40f);
                        doc.g(pmg);
                        doc.close();

                        f1_2 mPage = new f1_2(outBuf.toByteArray());
                        writer.L(mPage);
                        mPage.c();
                        outBuf.close();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Hands one PDF item to writer.L, either straight from the buffered stream or through a
     * temporary copy on disk when the file is large.
     */
    public final void writePdfPage(k1_2 writer, BufferedInputStream inputStream, PdfFileRenderer item) {
        switch (mode) {
            case 0:
                try {
                    long fsize = item.length;
                    // Both divisions are integer divisions, so the size is whole MiB rounded down.
                    // 210,000,000 bytes gives 200 and stays in memory; the temp-file path starts
                    // at 201 MiB, which is 210,763,776 bytes.
                    long finalSize = fsize / 1024;
                    finalSize /= 1024;
                    // files over 200 MB are copied to a temp file and read from there
                    if (finalSize > 200) {
                        // The caller reset the stream to byte 0, so the copy includes the "%PDF-"
                        // header. The temp file is deleted once writer.L and mPage.c return or fail.
                        File temp = File.createTempFile("tempPDfFile", ".pdf");
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(temp);
                            // The rest of the stream is copied in 8192-byte chunks. read returns
                            // -1 only at the end, and a short read writes just bytesRead bytes.
                            byte[] b = new byte[8192];
                            int bytesRead;
                            while ((bytesRead = inputStream.read(b)) != -1) {
                                fos.write(b, 0, bytesRead);
                            }
                            // fos is closed before the copy is opened by path, so every written
                            // byte is on disk first. The second close in finally does nothing to
                            // an already closed FileOutputStream.
                            fos.close();
                            Object readerDefaults = f1_2.y_3;
                            j_2 sourceFactory = new j_2();
                            sourceFactory.y = false;
                            i_2 pdfInput1 = sourceFactory.b(temp.getPath());
                            f1_2 mPage = new f1_2(pdfInput1, true, false);
                            writer.L(mPage);
                            mPage.c();
                        } finally {
                            if (fos != null) {
                                fos.close();
                            }
                            temp.delete();
                        }
                    } else {
                        // Smaller files go to f1_2 directly from the buffered stream, which the
                        // caller has already reset to its first byte.
                        f1_2 mPage = new f1_2(inputStream);
                        writer.L(mPage);
                        mPage.c();
                    }
                } catch (Exception e) {
                    // Names pile up with a trailing comma, so failures on a.pdf then b.pdf give
                    // "a.pdf,b.pdf,", which onPostExecute shows in brackets. The loop in
                    // doInBackground then carries on with the next item.
                    errorMessage += item.name + ",";
                    e.printStackTrace();
                }
                break;
            // Same as mode 0: the temp file is removed in finally whether or not writer.L
            // succeeds.
            default:
                try {
                    long fsize = item.length;
                    long finalSize = fsize / 1024;
                    finalSize /= 1024;
                    // files over 200 MB are copied to a temp file and read from there
                    if (finalSize > 200) {
                        File temp = File.createTempFile("tempPDfFile", ".pdf");
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(temp);
                            byte[] b = new byte[8192];
                            int bytesRead;
                            while ((bytesRead = inputStream.read(b)) != -1) {
                                fos.write(b, 0, bytesRead);
                            }
                            fos.close();
                            Object readerDefaults = f1_2.y_3;
                            j_2 sourceFactory = new j_2();
                            sourceFactory.y = false;
                            i_2 pdfInput1 = sourceFactory.b(temp.getPath());
                            f1_2 mPage = new f1_2(pdfInput1, true, false);
                            writer.L(mPage);
                            mPage.c();
                        } finally {
                            if (fos != null) {
                                fos.close();
                            }
                            temp.delete();
                        }
                    } else {
                        f1_2 mPage = new f1_2(inputStream);
                        writer.L(mPage);
                        mPage.c();
                    }
                } catch (Exception e) {
                    errorMessage += item.name + ",";
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        switch (mode) {
            case 0:
                // Output goes to Documents/Doc Scanner PDF/Merged PDF on public external storage;
                // the folder is created when it is missing.
                final File dirPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF/Merged PDF").getAbsolutePath());
                if (!dirPath.exists()) {
                    dirPath.mkdirs();
                }
                // outputName is resolved against that folder and then overwritten with the
                // absolute path, so "a.pdf" becomes ".../Merged PDF/a.pdf" for later use.
                this.outputFile = new File(dirPath.getAbsolutePath(), this.outputName);
                this.outputName = this.outputFile.getAbsolutePath();
                // A file with the same name is removed before the new one is written.
                if (this.outputFile.exists()) {
                    this.outputFile.delete();
                }
                final M6.g_2 doc;
                FileOutputStream outStream = null;
                try {
                    doc = new M6.g_2();
                    outStream = new FileOutputStream(this.outputFile);
                    final k1_2 writer = new k1_2(doc, outStream);
                    // writer.J gets the UTF-8 bytes of a non-empty password, and that happens
                    // before doc.a(). password must not be null, because length() is called on it.
                    if (password.length() > 0) {
                        writer.J(password.getBytes("UTF-8"));
                    }
                    // doc.a() runs once the writer exists and any password is set; every item is
                    // written after it.
                    doc.a();
                    // Starting at -1 and incrementing first visits indexes 0 to size - 1. An empty
                    // list skips the loop and goes straight to doc.close().
                    int i = -1;
                    while (i < items.size() - 1) {
                        i++;
                        PdfFileRenderer item = (PdfFileRenderer) items.get(i);
                        InputStream fileInputStream = null;
                        // A content uri wins over file(). When both are null the stream stays
                        // null, so nothing is written for the item, but progress still advances.
                        if (item.uri != null) {
                            Objects.toString(item.uri);
                            ContentResolver resolver = ((MergePdfActivity) this.activity).getContentResolver();
                            fileInputStream = resolver.openInputStream(item.uri);
                        } else {
                            if (item.file() != null) {
                                fileInputStream = new FileInputStream(item.file());
                            }
                        }
                        BufferedInputStream inputStream = new BufferedInputStream(fileInputStream);
                        // mark(1024) lets reset undo the header read, so either writer sees the
                        // stream from its first byte. read may fill fewer than 1024 bytes, and the
                        // unfilled slots stay zero.
                        inputStream.mark(1024);
                        final byte[] header = new byte[1024];
                        if (fileInputStream != null) {
                            inputStream.read(header);
                            inputStream.reset();
                        }
                        if (fileInputStream != null) {
                            // PDF input starts with "%PDF-", anything else is treated as an image
                            if (!(new String(header).indexOf("%PDF-") != 0)) {
                                writePdfPage(writer, inputStream, item);
                            } else {
                                writeImagePage(writer, inputStream, header, item);
                            }
                        }
                        inputStream.close();
                        // Publishing i + 1 means that after the last of three items the value 3
                        // equals the bar maximum set in onPreExecute.
                        publishProgress(i + 1);
                    }
                } catch (final IOException e) {
                    e.printStackTrace();
                    // IOException and h_2 end the whole task: the partly written file is closed
                    // and deleted, and false is returned.
                    discardOutput(outStream);
                    return false;
                } catch (final h_2 e) {
                    e.printStackTrace();
                    discardOutput(outStream);
                    return false;
                }
                try {
                    // Closing doc completes the output. A failure here also deletes the file and
                    // returns false.
                    doc.close();
                } catch (final Exception e) {
                    e.printStackTrace();
                    if (this.outputFile.exists()) {
                        this.outputFile.delete();
                    }
                    return false;
                }
                return true;
            default:
                // The split branch repeats the merge steps, using the Split PDF folder and
                // SplitPdfActivity for the content resolver and casts.
                final File dirPath1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF/Split PDF").getAbsolutePath());
                if (!dirPath1.exists()) {
                    dirPath1.mkdirs();
                }
                this.outputFile = new File(dirPath1.getAbsolutePath(), this.outputName);
                this.outputName = this.outputFile.getAbsolutePath();
                if (this.outputFile.exists()) {
                    this.outputFile.delete();
                }
                final M6.g_2 doc1;
                FileOutputStream outStream1 = null;
                try {
                    doc1 = new M6.g_2();
                    outStream1 = new FileOutputStream(this.outputFile);
                    final k1_2 writer = new k1_2(doc1, outStream1);
                    if (password.length() > 0) {
                        writer.J(password.getBytes("UTF-8"));
                    }
                    doc1.a();
                    int i = -1;
                    while (i < items.size() - 1) {
                        i++;
                        PdfFileRenderer item = (PdfFileRenderer) items.get(i);
                        InputStream fileInputStream = null;
                        if (item.uri != null) {
                            Objects.toString(item.uri);
                            ContentResolver resolver = ((SplitPdfActivity) this.activity).getContentResolver();
                            fileInputStream = resolver.openInputStream(item.uri);
                        } else {
                            if (item.file() != null) {
                                fileInputStream = new FileInputStream(item.file());
                            }
                        }
                        BufferedInputStream inputStream = new BufferedInputStream(fileInputStream);
                        inputStream.mark(1024);
                        final byte[] header = new byte[1024];
                        if (fileInputStream != null) {
                            inputStream.read(header);
                            inputStream.reset();
                        }
                        if (fileInputStream != null) {
                            // PDF input starts with "%PDF-", anything else is treated as an image
                            if (!(new String(header).indexOf("%PDF-") != 0)) {
                                writePdfPage(writer, inputStream, item);
                            } else {
                                writeImagePage(writer, inputStream, header, item);
                            }
                        }
                        inputStream.close();
                        publishProgress(i + 1);
                    }
                } catch (final IOException e) {
                    e.printStackTrace();
                    discardOutput(outStream1);
                    return false;
                } catch (final h_2 e) {
                    e.printStackTrace();
                    discardOutput(outStream1);
                    return false;
                }
                try {
                    doc1.close();
                } catch (final Exception e) {
                    e.printStackTrace();
                    if (this.outputFile.exists()) {
                        this.outputFile.delete();
                    }
                    return false;
                }
                return true;
        }
    }

    /**
     * Closes the output stream if it was opened, printing a close error instead of rethrowing it,
     * then deletes the output file so no partial PDF stays behind.
     */
    private void discardOutput(FileOutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (this.outputFile.exists()) {
            this.outputFile.delete();
        }
    }

    public PdfTask(int mode) {
        this.mode = mode;
    }

    /**
     * errorMessage must be non-null before execute, because writePdfPage appends to it and
     * onPostExecute tests its length. quality is compared against "Low", "Medium" and "High".
     */
    public String quality, errorMessage;

    public File outputFile;
    public File pdfFile;
    /**
     * items holds PdfFileRenderer objects, cast on each use. Its size sets the progress maximum
     * and the loop bound.
     */
    public ArrayList items;
    public String outputName;
    public String password;
    /**
     * activity is cast to MergePdfActivity in mode 0 and to SplitPdfActivity otherwise, so a
     * mismatch throws ClassCastException.
     */
    public g_2 activity;

    @Override
    public final void onPreExecute() {
        // Runs before doInBackground. It shows the dialog and starts the bar at 0 with a maximum
        // equal to the item count, for example 0 of 5.
        switch (mode) {
            case 0:
                super.onPreExecute();
                final int max = this.items.size();
                final MergePdfActivity activity = (MergePdfActivity) this.activity;
                activity.progressDialog.show();
                activity.progressBar.setMax(max);
                activity.progressBar.setProgress(0);
                activity.updateProgress(0, this.items.size());
                break;
            default:
                super.onPreExecute();
                final int max1 = this.items.size();
                final SplitPdfActivity activity1 = (SplitPdfActivity) this.activity;
                activity1.progressDialog.show();
                activity1.progressBar.setMax(max1);
                activity1.progressBar.setProgress(0);
                activity1.updateProgress(0, this.items.size());
                break;
        }
    }

    @Override
    public final void onProgressUpdate(final Object[] progress) {
        // progress[0] is the Integer published by doInBackground, shown against the current items
        // size.
        switch (mode) {
            case 0:
                final int value = (Integer) progress[0];
                final int length = this.items.size();
                final MergePdfActivity activity = (MergePdfActivity) this.activity;
                activity.updateProgress(value, length);
                break;
            default:
                final int value1 = (Integer) progress[0];
                final int length1 = this.items.size();
                final SplitPdfActivity activity1 = (SplitPdfActivity) this.activity;
                activity1.updateProgress(value1, length1);
                break;
        }
    }

    @Override
    public final void onPostExecute(final Object o) {
        // o is the Boolean from doInBackground. Unboxing it for !result means it must be non-null.
        final Boolean result = (Boolean) o;
        switch (mode) {
            case 0:
                final MergePdfActivity activity = (MergePdfActivity) this.activity;
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                // -1 is Activity.RESULT_OK, and it is set in both branches whether or not the task
                // succeeded.
                activity.setResult(-1, new Intent());
                // There are three outcomes. false gives an error toast; true with names in
                // errorMessage gives a toast listing them in brackets; a clean run gives a
                // snackbar whose action passes this task and 7 to m_2.
                if (!result) {
                    Toast.makeText(activity, activity.getString(2131886273), Toast.LENGTH_LONG).show();
                } else if (errorMessage.length() > 0) {
                    Toast.makeText(activity, activity.getString(2131886201) + "[" + errorMessage + "]", Toast.LENGTH_LONG).show();
                } else {
                    g5.j_2 snackbar = g5.j_2.f(activity.findViewById(android.R.id.content), activity.getString(2131886432), 3000);
                    snackbar.g("View PDF", new m_2(this, 7));
                    snackbar.h();
                }
                break;
            default:
                final SplitPdfActivity activity1 = (SplitPdfActivity) this.activity;
                if (activity1.progressDialog != null && activity1.progressDialog.isShowing()) {
                    activity1.progressDialog.dismiss();
                }
                activity1.setResult(-1, new Intent());
                if (!result) {
                    Toast.makeText(activity1, activity1.getString(2131886273), Toast.LENGTH_LONG).show();
                    // Split reports the same three outcomes. This break skips the snackbar code
                    // after the failure toast.
                    break;
                }
                g5.j_2 snackbar1;
                if (!errorMessage.isEmpty()) {
                    Toast.makeText(activity1, activity1.getString(2131886201) + "[" + errorMessage + "]", Toast.LENGTH_LONG).show();
                } else {
                    snackbar1 = g5.j_2.f(activity1.findViewById(android.R.id.content), activity1.getString(2131886615), 3000);
                    // Split takes its action label from a string resource where merge uses the
                    // literal "View PDF", and it passes 8 to m_2.
                    snackbar1.g(activity1.getString(2131886658), new m_2(this, 8));
                    snackbar1.h();
                }
                break;
        }
    }
}
