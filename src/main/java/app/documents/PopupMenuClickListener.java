/*
 * Click listener for a row's menu button, used by two adapters. Action 0 expects a
 * DocumentListAdapter with a DocumentItemHolder; any other action expects a MultiTypeAdapter with
 * a ModelHolder whose context is a GalleryActivity. Both paths build a D3.n_2 around the button,
 * inflate the same menu resource into its x field, and set a DelayedRetryTask as A. That task
 * carries the adapter, position and model, tagged 1 for the document list and 2 for the gallery,
 * before the helper in z is asked to show.
 */
package app.documents;

import O0.I_2;
import O0.i0_2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.AppCompatImageView;

import adapters.MultiTypeAdapter;
import lists.ModelHolder;

import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Model.DocListModel;

import scheduling.DelayedRetryTask;

public final class PopupMenuClickListener implements View.OnClickListener {


    public final I_2 owner;

    public final i0_2 holder;
    /**
     * Fixed when the listener is created at bind time. Later changes to the list are not reflected
     * here.
     */
    public final int position;

    public final DocListModel model;

    /**
     * Selects the branch in onClick: 0 for the document list, anything else for the gallery list.
     */
    public final int action;
    public PopupMenuClickListener(I_2 adapter, i0_2 holder, int position,
                                  DocListModel model, int action) {
        this.action = action;
        this.owner = adapter;
        this.holder = holder;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                DocumentListAdapter listAdapter = (DocumentListAdapter) this.owner;
                Context context =  listAdapter.context;
                DocumentItemHolder docHole = (DocumentItemHolder) this.holder;
                AppCompatImageView imageView = (AppCompatImageView) docHole.binding.menuButton;
                D3.n_2 popupMenuWrapper=new D3.n_2(context,imageView);
                new SupportMenuInflater(   context).inflate(2131689475,  popupMenuWrapper.x);
                popupMenuWrapper.A =
                        new DelayedRetryTask( listAdapter,  this.position,  this.model,  1);
                o.v_2 popupHelper = (o.v_2) popupMenuWrapper.z;
                // Nothing happens if b() already returns true. Otherwise a null anchor e throws
                // IllegalStateException, and d(0, 0, false, false) is called.
                if (!popupHelper.b()) {
                    if (popupHelper.e == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.d(0, 0, false, false);
                    return;
                }
                return;
            default:
                MultiTypeAdapter listAdapter1 = (MultiTypeAdapter) this.owner;
                AppCompatImageView imageView1  = (AppCompatImageView) ((ModelHolder) this.holder).binding.menu;
                 context =  listAdapter1.context;
                 // The cast requires the MultiTypeAdapter's context to be a GalleryActivity, or
                 // the click throws ClassCastException.
                 GalleryActivity menu2 = (GalleryActivity) context;
                 imageView =   imageView1;
                D3.n_2 popupMenuWrapper1 =
                        new D3.n_2(menu2, imageView);
                new SupportMenuInflater(menu2).inflate(2131689475, popupMenuWrapper1.x);
                popupMenuWrapper1.A = new DelayedRetryTask( listAdapter1, position,  model, 2);
                o.v_2 popupHelper1 = (o.v_2) popupMenuWrapper1.z;
                // Same check-and-show sequence as the action 0 branch, reaching the end of the
                // method instead of returning.
                if (!popupHelper1.b()) {
                    if (popupHelper1.e == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper1.d(0, 0, false, false);
                }
        }


    }
}
