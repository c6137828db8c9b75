/*
 * Builds one page per content item, in one of two modes fixed by the constructor. In mode 0 each
 * BookItem becomes a BookPageFragment under BOOK_KEY. In mode 1 each DocumentPage becomes a
 * CropFragment with the view mode NOCROP and its own page index. The fragments map lets other code
 * reach a live page by position.
 */
package app.documents;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.viewpager.widget.ViewPager;

import app.doclist.BookPageFragment;
import app.doclist.CropFragment;

import app.model.BookItem;
import app.model.DocumentPage;

import app.ui.BaseViewFragment;

import w0.K_2;
import w0.Q_2;
import w0.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PageContentAdapter extends Q_2 {



    public List content;

    public final SparseArray fragments=new SparseArray();
    public int mode;

    /**
     * Delegates to the single-argument constructor, then picks mode 0 and the book list.
     */
    public  PageContentAdapter(K_2 fragmentManager, ArrayList<BookItem> mBookList) {
        this(fragmentManager);
        this.mode = 0;
        this.content = mBookList;
    }


    @Override
    public final void a(ViewPager pager, int position, Object view) {
        // fragments drops the position here and d adds it back, so it tracks pages between those
        // two calls.
        this.fragments.remove(position);
        super.a(pager, position, view);
    }

    /**
     * Both branches return the list size. Mode 0 casts the content to ArrayList, which matches the
     * book constructor.
     */
    @Override
    public final int c() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.content).size();
            default:
                return this.content.size();
        }
    }



    @Override
    public final Object d(ViewPager pager, int position) {

        // The cast requires every object that super.d returns for this pager to be a
        // BaseViewFragment.
        BaseViewFragment fragment=(BaseViewFragment) super.d(pager, position);
        this.fragments.put(position, fragment);
        return fragment;
    }


    @Override
    public final v_2 g(int position) {
        switch (this.mode)
          {
            case 0: {
                BookItem bookItem = (BookItem) ((ArrayList) this.content).get(position);
                v_2 bookPageFragment = new BookPageFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BOOK_KEY", bookItem);
                bookPageFragment.f0(bundle);
                return bookPageFragment;
            }
            default: {
                List content = this.content;
                Objects.toString(content.get(position));
                DocumentPage documentPage = (DocumentPage) content.get(position);
                v_2 cropFragment = new CropFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("PICTURE_TAKEN_KEY", documentPage);
                // PAGE_INDEX carries the position as it is now, so the third page receives 2.
                bundle.putString("CROP_VIEW_MODE_KEY", "NOCROP");
                bundle.putInt("PAGE_INDEX", position);
                cropFragment.f0(bundle);
                return cropFragment;
            }
        }



    }
    public PageContentAdapter(K_2 fm, List list) {
        this(fm);
        this.mode = 1;
        this.content = list;
    }
    /**
     * Leaves mode at 0 and content null, so one of the list constructors has to set content before
     * the pager asks for a count.
     */
    public PageContentAdapter(K_2 fm) {
       super(fm);
    }
}
