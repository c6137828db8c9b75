/*
 * Coordinates documents, pages, folders and tags kept in tables fetched from TableRegister,
 * keeping document rows consistent with their pages. Folder id -1 means root, and non-positive ids
 * are normalized to -1 when creating or naming documents. A document's preview path follows the
 * mixed image path of its lowest-position page: deletes, page updates and reorders recompute it,
 * and a document left with no pages is removed. Names are kept unique within a folder by appending
 * "(n)". Creation inserts the document row and its first page, then bulk-inserts the rest,
 * deleting the new document if that bulk insert fails.
 */
package com.example.test.Model.core;

import android.content.Context;

import com.example.test.Model.PDFSettings;
import com.example.test.Model.db.tables.DocumentTable;
import com.example.test.Model.db.tables.FolderTable;
import com.example.test.Model.db.tables.PageTable;
import com.example.test.Model.db.tables.TableRegister;
import com.example.test.Model.db.tables.TagTable;
import com.example.test.Model.entities.Document;
import com.example.test.Model.entities.Folder;
import com.example.test.Model.entities.Page;
import com.example.test.Model.entities.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DocumentManager {
    private final PageTable mPageTable;
    private final DocumentTable mDocumentTable;
    private final FolderTable mFolderTable;
    private final TagTable mTagTable;
    /**
     * Shared by all instances and looked up only once, by the first constructor call that finds it
     * null.
     */
    private static Tag UNGROUP_TAG;
    private static final Object LOCK = new Object();

    public DocumentManager(Context context) {
        mDocumentTable = (DocumentTable) TableRegister.get().getTable("tbl_document");
        mFolderTable = (FolderTable) TableRegister.get().getTable("tbl_folder");
        mPageTable = (PageTable) TableRegister.get().getTable("tbl_page");
        mTagTable = (TagTable) TableRegister.get().getTable("tbl_tag");
        if (UNGROUP_TAG == null) {
            synchronized (LOCK) {
                if (UNGROUP_TAG == null) {
                    UNGROUP_TAG = mTagTable.getTagByName(mTagTable.getDefaultTagName(TagTable.DefaultTag.UNGROUPED));
                }
            }
        }
    }

    /**
     * Sets the preview to the lowest-position page's image. With no pages left the whole document
     * is deleted and false returned; an unchanged preview returns true without a write, and
     * otherwise updateDocument also refreshes the modified time.
     */
    private boolean changePreviewPathOfDoc(long docId) {
        List<Page> pages = findAndSortPagesByPosition(docId);
        if (pages.size() == 0) {
            deleteDocument(docId);
            return false;
        }
        Page page = pages.get(0);
        Document document = findDocument(page.getDocId());
        if (document.getPreviewPath().equals(page.getMixedImagePath())) return true;
        document.setPreviewPath(page.getMixedImagePath());
        return updateDocument(document);
    }

    /**
     * Suffixes always extend the base name, not the previous try: with "Scan" and "Scan(1)" in the
     * folder, "Scan" becomes "Scan(2)".
     */
    private String generateDocumentName(String documentName, long folderId) {
        if (folderId <= 0) folderId = -1;
        List<Document> documentList = mDocumentTable.filterByFolder(folderId);
        String tempName = documentName;
        boolean exists;
        int count = 1;
        do {
            exists = false;
            for (Document document : documentList) {
                if (tempName.equals(document.getName())) {
                    exists = true;
                    break;
                }
            }
            if (exists) {
                tempName = documentName + "(" + count + ")";
                count++;
            }
        } while (exists);
        return tempName;
    }

    public Document findDocument(long docId) {
        return mDocumentTable.get(docId);
    }

    /**
     * Fails without inserting when the document row is missing; the page object receives the
     * document id and the new row id.
     */
    public boolean addPage(Page page, long docId) {
        Document document = mDocumentTable.get(docId);
        if (document == null) return false;
        page.setDocId(docId);
        long id = mPageTable.insert(page);
        page.setId(id);
        return id > 0;
    }


    public boolean addPages(List<Page> pageList, long docId) {
        for (Page page : pageList) {
            page.setDocId(docId);
        }
        return mPageTable.insert(pageList, null);
    }

    /**
     * Callbacks arrive as onPrepared(n), onCopiedFile(k, n) per success, then onFailed or
     * onFinish. The loop stops at the first failed copy and copies already made are kept; an empty
     * list returns before any callback.
     */
    public void copyDocuments(List<Document> documentList, Folder targetFolder, CopyCallback callback) {
        if (documentList.size() == 0) return;
        if (callback != null) callback.onPrepared(documentList.size());
        int count = 0;
        boolean hasError = false;
        for (Document document : documentList) {
            if (copyDocument(document, targetFolder)) {
                count++;
                if (callback != null) callback.onCopiedFile(count, documentList.size());
            } else {
                hasError = true;
                break;
            }
        }
        if (callback != null) {
            if (hasError) {
                callback.onFailed();
            } else {
                callback.onFinish();
            }
        }
    }

    /**
     * A document with no pages is not copied. The copy is unlocked, and its first page goes
     * through createDocument, which stamps times, the preview and default PDF settings; the
     * remaining fetched page objects are re-pointed to the new id and bulk-inserted.
     */
    public boolean copyDocument(Document document, Folder folder) {
        List<Page> pageList = mPageTable.findAllPages(document.getId());
        if (pageList.size() == 0) return false;
        Document newDoc = document.copy();
        newDoc.setLocked(false);
        long folderId;
        if (folder == null) {
            folderId = -1;
            newDoc.setFolderId(-1);
        } else {
            newDoc.setFolderId(folder.getId());
            folderId = folder.getId();
        }
        // The name is made unique in the target folder, so copying "Scan" into its own folder
        // yields "Scan(1)".
        newDoc.setName(generateDocumentName(document.getName(), folderId));
        boolean successCopy = createDocument(newDoc, pageList.get(0), folderId);
        if (!successCopy) return false;
        int pageCount = pageList.size();
        List<Page> newPages = new ArrayList<>();
        for (int i = 1; i < pageCount; i++) {
            Page page = pageList.get(i);
            page.setDocId(newDoc.getId());
            newPages.add(page);
        }
        if (addPages(newPages, newDoc.getId())) {
            return true;
        } else {
            // If adding the remaining pages fails, the new copy is deleted. The result then
            // reports failure.
            deleteDocument(newDoc.getId());
            return false;
        }
    }

    public Document mergeDocument(List<Document> documentList, String mergedName, Folder targetFolder, boolean locked) {
        // Needs at least two documents; otherwise returns null.
        if (documentList.size() < 2) return null;
        if (targetFolder != null) {
            targetFolder.getId();
        }
        List<Page> allPages = new ArrayList<>();
        Set<Long> idHashSet = new HashSet<>();
        // 0xFFFF: not decided yet, 0: first document locked, 1: first document unlocked
        int lockState = 0xFFFF;
        for (Document document : documentList) {
            List<Page> pageList = mPageTable.findAllPages(document.getId());
            allPages.addAll(pageList);
            idHashSet.addAll(document.getTagIdList());
            // The first document fixes lockState, and later documents never change it.
            if (lockState == 0 && !document.isLocked()
                    || (lockState == 1 && document.isLocked())) continue;
            if (lockState == 0xFFFF && document.isLocked())
                lockState = 0;
            if (lockState == 0xFFFF && !document.isLocked())
                lockState = 1;
        }
        return null;
    }

    public List<Document> findAllDocuments(Folder folder) {
        if (folder == null) {
            return mDocumentTable.filterByFolder(-1);
        }
        return mDocumentTable.filterByFolder(folder.getId());
    }

    public int countPageInDoc(long docId) {
        return mPageTable.countInDoc(docId);
    }

    public List<Page> findAllPages(long docId) {
        return mPageTable.findAllPages(docId);
    }

    /**
     * Sorts ascending by position in place; Collections.sort is stable, so pages with equal
     * positions keep the table's order.
     */
    public List<Page> findAndSortPagesByPosition(long docId) {
        List<Page> pages = mPageTable.findAllPages(docId);
        Collections.sort(pages, new Comparator<Page>() {
            @Override
            public int compare(Page p1, Page p2) {
                if (p1.getPosition() == p2.getPosition()) return 0;
                if (p1.getPosition() > p2.getPosition()) return 1;
                return -1;
            }
        });
        return pages;
    }

    /**
     * newOrder[i] is the index in oldPages of the page that should take slot i, and that page gets
     * oldPages[i]'s position. With positions [10, 20, 30] and newOrder [2, 0, 1], index 2 gets 10,
     * index 0 gets 20 and index 1 gets 30. Copies are written so that oldPages keeps its original
     * positions while the loop reads them. Empty or size-mismatched input does nothing.
     */
    public void reorderPages(List<Page> oldPages, List<Integer> newOrder) {
        if (oldPages.size() == 0) return;
        if (oldPages.size() != newOrder.size()) return;
        int oldIndex = 0;
        for (Integer pageIndex : newOrder) {
            Page srcPage = oldPages.get(pageIndex);
            Page desPage = srcPage.copy();
            desPage.setPosition(oldPages.get(oldIndex).getPosition());
            mPageTable.update(desPage);
            oldIndex++;
        }
        Page firstPage = oldPages.get(newOrder.get(0));
        Document document = mDocumentTable.get(firstPage.getDocId());
        if (document != null) {
            // The preview follows the new first page and is written directly, so the modified time
            // is not touched.
            document.setPreviewPath(firstPage.getMixedImagePath());
            mDocumentTable.update(document);
        }
    }

    public boolean createDocument(Document document, Page firstPage) {
        return createDocument(document, firstPage, -1);
    }

    /**
     * Sets created and modified to the same timestamp. When no PDF settings exist it builds
     * portrait, no password, no margins, and PdfExporter's default size list with only A4
     * selected. The document id is set even when the insert fails, the page is inserted only after
     * a successful document insert, and the return reflects the document insert alone.
     */
    public boolean createDocument(Document document, Page page, long folderId) {
        if (folderId <= 0) folderId = -1;
        document.setCreated(System.currentTimeMillis());
        document.setModified(document.getCreated());
        document.setFolderId(folderId);
        document.setPreviewPath(page.getMixedImagePath());
        if (document.getPDFSettings() == null) {
            PDFSettings pdfSettings = new PDFSettings();
            pdfSettings.setPageOrientation(PDFSettings.PageOrientation.PORTRAIT);
            pdfSettings.setPassword("");
            pdfSettings.setEnablePageMargin(false);
            List<PDFSettings.PageSize> pageSizeList = new ArrayList<>();
            List<PdfExporter.PdfSize> pdfSizeList = PdfExporter.getDefaultPdfSizeList();
            for (PdfExporter.PdfSize pdfSize : pdfSizeList) {
                PDFSettings.PageSize pageSize = new PDFSettings.PageSize();
                pageSize.setName(pdfSize.name);
                pageSize.setWidth(pdfSize.width);
                pageSize.setHeight(pdfSize.height);
                pageSize.setSelected(pageSize.getName().equals(PdfExporter.A4.name));
                pageSizeList.add(pageSize);
            }
            pdfSettings.setPageSizeList(pageSizeList);
            document.setPDFSettings(pdfSettings);
        }
        long id = mDocumentTable.insert(document);
        document.setId(id);
        if (id > 0) {
            page.setDocId(id);
            page.setId(mPageTable.insert(page));
        }
        return id > 0;
    }

    public boolean createDocument(Document document, List<Page> pageList) {
        return createDocument(document, pageList, -1);
    }

    public boolean createDocument(Document document, List<Page> pageList, long folderId) {
        if (pageList.size() == 0) return false;
        // Works on a copy so remove(0) leaves the caller's list intact, though the page objects
        // themselves are still modified.
        List<Page> tempList = new ArrayList<>(pageList);
        if (!createDocument(document, tempList.get(0), folderId)) return false;
        tempList.remove(0);
        if (addPages(tempList, document.getId())) return true;
        // If adding the remaining pages fails, the new document is deleted and failure reported.
        deleteDocument(document.getId());
        return false;
    }

    /**
     * Copies of the pages are re-pointed to des. If every page already belongs to des, nothing is
     * written, onFinish fires and true is returned. Otherwise onlyUpdate receives the copies plus
     * the set of source document ids, and its page-inserted event is relayed as onCopiedFile. The
     * callback may be null.
     */
    public boolean movePages(List<Page> pages, Document des, CopyCallback callback) {
        Set<Long> currentDocId = new HashSet<>();
        for (Page page : pages) {
            currentDocId.add(page.getDocId());
        }
        Set<Long> docIds = new HashSet<>();
        List<Page> newPages = new ArrayList<>();
        for (Page oldPage : pages) {
            docIds.add(oldPage.getDocId());
            Page newPage = oldPage.copy();
            newPage.setDocId(des.getId());
            newPages.add(newPage);
        }
        if (docIds.size() == 1 && docIds.contains(des.getId())) {
            if (callback != null) callback.onFinish();
            return true;
        }
        return mPageTable.onlyUpdate(newPages, currentDocId, new PageTable.UpdatePageListener() {
            @Override
            public void onFinish() {
                if (callback != null) callback.onFinish();
            }

            @Override
            public void onFailed() {
                if (callback != null) callback.onFailed();
            }

            @Override
            public void onPrepared(int numberOfPages) {
                if (callback != null) callback.onPrepared(numberOfPages);
            }

            @Override
            public void onPageInserted(Page page, int pageIndex, int totalPages) {
                if (callback != null) callback.onCopiedFile(pageIndex, totalPages);
            }
        });
    }

    public boolean deleteDocument(long docId) {
        Document document = mDocumentTable.get(docId);
        if (document == null) return false;
        // Pages are deleted first, and the && skips the document row if that fails.
        return mPageTable.delete(mPageTable.findAllPages(document.getId()))
                && mDocumentTable.delete(document.getId());
    }

    /**
     * After removal, an empty document loses its row; otherwise its preview moves to the
     * lowest-position remaining page, written directly without a modified stamp.
     */
    public boolean deletePage(Page page) {
        if (!mPageTable.delete(page.getId())) return false;
        long docId = page.getDocId();
        List<Page> pages = findAndSortPagesByPosition(docId);
        if (pages.isEmpty()) {
            return mDocumentTable.delete(docId);
        }
        Document document = mDocumentTable.get(docId);
        if (document == null) return false;
        if (document.getPreviewPath().equals(pages.get(0).getMixedImagePath())) return true;
        document.setPreviewPath(pages.get(0).getMixedImagePath());
        return mDocumentTable.update(document);
    }

    /**
     * Only the first page's document is checked afterwards, for an empty document or a preview
     * refresh, so all pages are expected to share one document. An empty list returns false.
     */
    public boolean deletePages(List<Page> pages) {
        if (pages.isEmpty()) return false;
        if (!mPageTable.delete(pages)) return false;
        long docId = pages.get(0).getDocId();
        List<Page> remainingPages = findAndSortPagesByPosition(docId);
        if (remainingPages.isEmpty()) {
            return mDocumentTable.delete(docId);
        }
        Document document = mDocumentTable.get(docId);
        if (document == null) return false;
        if (document.getPreviewPath().equals(remainingPages.get(0).getMixedImagePath())) return true;
        document.setPreviewPath(remainingPages.get(0).getMixedImagePath());
        return mDocumentTable.update(document);
    }

    public boolean updatePage(Page page) {
        // The old row is read before the update so the image paths can be compared; only a changed
        // path triggers a preview recompute.
        Page oldP = mPageTable.get(page.getId());
        if (!mPageTable.update(page)) return false;
        if (!oldP.getMixedImagePath().equals(page.getMixedImagePath())) {
            return changePreviewPathOfDoc(page.getDocId());
        }
        return true;
    }

    /**
     * Returns false for an unknown document. It always stamps the modified time, and a changed
     * name is made unique in the document's folder, e.g. renaming to an existing "Notes" stores
     * "Notes(1)".
     */
    public boolean updateDocument(Document document) {
        Document oldDoc = mDocumentTable.get(document.getId());
        if (oldDoc == null) return false;
        document.setModified(System.currentTimeMillis());
        if (!oldDoc.getName().equals(document.getName())) {
            document.setName(generateDocumentName(document.getName(), document.getFolderId()));
        }
        return mDocumentTable.update(document);
    }

    public int countInFolder(long folderId) {
        return mDocumentTable.countInFolder(folderId);
    }

    public List<Folder> getFolderList(Folder parent) {
        if (parent == null) {
            return mFolderTable.listSubfolder(-1);
        }
        return mFolderTable.listSubfolder(parent.getId());
    }

    /**
     * Depth first: subfolders are removed, then this folder's documents with their pages, then the
     * folder row. Individual failures are not reported.
     */
    public void deleteFolder(Folder folder) {
        if (folder == null) return;
        List<Folder> children = mFolderTable.listSubfolder(folder.getId());
        for (Folder child : children) {
            deleteFolder(child);
        }
        List<Document> documents = mDocumentTable.filterByFolder(folder.getId());
        for (Document document : documents) {
            deleteDocument(document.getId());
        }
        mFolderTable.delete(folder.getId());
    }

    public List<Folder> getFolderList() {
        return mFolderTable.findAll();
    }

    public boolean renameFolder(long folderId, String newName) {
        Folder folder = mFolderTable.get(folderId);
        if (folder == null) return false;
        folder.setName(newName);
        return mFolderTable.update(folder);
    }

    /**
     * Returns null when the given parent is not in the table, and a null parent means root. The id
     * comes straight from the insert, so callers must check it.
     */
    public Folder createFolder(String name, Folder parent) {
        if (parent != null) {
            Folder tmp = mFolderTable.get(parent.getId());
            if (tmp == null) return null;
        }
        Folder folder = new Folder();
        folder.setCreated(System.currentTimeMillis());
        folder.setModified(folder.getCreated());
        folder.setName(name);
        folder.setParentFolder(parent);
        long id = mFolderTable.insert(folder);
        folder.setId(id);
        return folder;
    }

    public boolean moveDocument(Document document, Folder targetFolder) {
        long newFolderId = targetFolder == null ? -1 : targetFolder.getId();
        // Already in the target folder: succeeds without writing.
        if (document.getFolderId() == newFolderId) return true;
        document.setFolderId(newFolderId);
        // The name is made unique against the target folder before the row is saved;
        // updateDocument then stamps the modified time.
        document.setName(generateDocumentName(document.getName(), newFolderId));
        return updateDocument(document);
    }

    public List<Tag> getAllTag() {
        return mTagTable.findAll();
    }

    public List<Tag> getTagList(Document document) {
        return mTagTable.getTagInDoc(document);
    }

    public Folder findFolder(long folderId) {
        return mFolderTable.get(folderId);
    }

    public Page getPage(long pageId) {
        return mPageTable.get(pageId);
    }

    public void copyPages(List<Page> pages, Document document, CopyCallback copyCallback) {
        // copyCallback is invoked without null checks, so it must not be null here.
        addPages(pages, document.getId(), new PageTable.UpdatePageListener() {
            @Override
            public void onFinish() {
                copyCallback.onFinish();
            }

            @Override
            public void onFailed() {
                copyCallback.onFailed();
            }

            @Override
            public void onPrepared(int numberOfPages) {
                copyCallback.onPrepared(numberOfPages);
            }

            @Override
            public void onPageInserted(Page page, int pageIndex, int totalPages) {
                copyCallback.onCopiedFile(pageIndex, totalPages);
            }
        });
    }

    /**
     * Returns nothing, so results arrive only through the listener.
     */
    public void addPages(List<Page> pageList, long docId, PageTable.UpdatePageListener updatePageListener) {
        for (Page page : pageList) {
            page.setDocId(docId);
        }
        mPageTable.insert(pageList, updatePageListener);
    }

    /**
     * Progress contract: onPrepared with the total, onCopiedFile per step, then either onFinish or
     * onFailed.
     */
    public interface CopyCallback {
        void onPrepared(int numberOfFiles);

        void onCopiedFile(int step, int totalSteps);

        void onFinish();

        void onFailed();
    }


}
