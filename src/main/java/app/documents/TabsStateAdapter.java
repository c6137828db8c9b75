/*
 * Feeds a ViewPager2 with one DocListFragment per tab title, kept in three id-keyed stores:
 * fragments maps an item id to its fragment, savedStates to its saved state, and viewIds to the id
 * of the FrameLayout that hosts it. Item ids equal positions. g creates a missing fragment and
 * records its container, k puts the fragment's view into the holder, and l drops the fragment tied
 * to a container. removeStaleFragments removes fragments whose id fell out of range or lost its
 * container. f and i register and unregister the page, data and lifecycle observers kept on
 * mediator.
 */
package app.documents;

import O0.I_2;
import O0.b0_2;
import O0.i0_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.test.Activity.Document.DocumentSortActivity;
import com.google.android.gms.internal.ads.EG;

import app.doclist.DocListFragment;

import app.insets.S_2;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import w0.C_2;
import w0.K_2;

public final class TabsStateAdapter extends I_2 {
    public final K_2 fragmentManager;

    public final ArrayList   tabs;

    public final v_2 lifecycle;
    public EG mediator;

    public final G.i_2 fragments;
    public final G.i_2 savedStates;
    public final G.i_2 viewIds;
    public boolean hasPendingUpdate;
    /**
     * Set when removeFragment had to leave a fragment in place because fragmentManager.L() was
     * true. removeStaleFragments does nothing until this is set and clears it when it sweeps.
     */
    public boolean isUpdatesEnabled;



    public TabsStateAdapter(DocumentSortActivity activity, ArrayList getTabsArrayList) {
        this.fragments = new G.i_2();
        this.savedStates = new G.i_2();
        this.viewIds = new G.i_2();
        this.hasPendingUpdate = false;
        this.isUpdatesEnabled = false;

        K_2 childFragmentManager = activity.D();
        this.fragmentManager = childFragmentManager;

        this.lifecycle = activity.x_3;


        // Per the exception message, stable ids cannot change once observers are registered, so
        // the adapter must be built before anything observes it; otherwise setting b throws.
        if (a_3.a())
        {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        b = true;
        this.tabs = getTabsArrayList;
    }

    /**
     * Makes v the only child of container. More than one child throws, and a view already inside
     * is left as is. Otherwise the container is emptied and v is detached from any old parent
     * first, because addView throws for a view that already has a parent.
     */
    public static void attachView(View v, final FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (v.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.addView(v);
    }

    @Override
    public final int a() {
        return this.tabs.size();
    }

    /**
     * The id is the position, so tab 2 has id 2. This is what makes isValidItemId a simple range
     * check.
     */
    @Override
    public final long b(int position) {
        return (long) position;
    }

    /**
     * Throws if a mediator already exists, so only one RecyclerView can be attached at a time.
     * Each observer is stored on the mediator so that i can unregister the same instances.
     */
    @Override
    public final void f(RecyclerView recyclerView) {
        if (this.mediator != null) {
            throw new IllegalArgumentException();
        }
        final EG eg = new EG();
        eg.f = this;
        eg.a = -1L;
        this.mediator = eg;

        // Listener to track page changes
        final ViewPager2 pager = EG.a(recyclerView);
        eg.e = pager;
        app.tabs.CallbackDispatcher pageCallback = new app.tabs.CallbackDispatcher(eg, 0);
        eg.b = pageCallback;
        pager.registerOnPageChangeCallback(pageCallback);

        // Listener to track data set changes
        b0_2 dataObserver = new b0_2(eg, 1);
        eg.c = dataObserver;
        a_3.registerObserver(dataObserver);

        // Listener to track lifecycle changes
        S0.b_2 lifecycleObserver = new S0.b_2(eg, 4);
        eg.d = lifecycleObserver;
        this.lifecycle.a(lifecycleObserver);
    }

    @Override
    public final void g(i0_2 holder, int position) {
        app.tabs.TabViewHolder tabHold = (app.tabs.TabViewHolder) holder;

        // The holder's e value is used as the item id for this bind.
        long itemId = tabHold.e;

        int viewHolderId = tabHold.a.getId();
        Long previouslyBoundItemId = findItemIdForViewId(viewHolderId);

        G.i_2 longSparseArray =
                viewIds;

        // If this container was last recorded for a different id, that older fragment is removed
        // and its mapping dropped before the new id is recorded. For example, if container 42 held
        // id 0 and is now bound for id 3, fragment 0 is removed, viewIds loses 0 and gains 3
        // mapped to 42.
        if (previouslyBoundItemId != null && previouslyBoundItemId != itemId) {

            removeFragment(previouslyBoundItemId);

            longSparseArray.f(previouslyBoundItemId);

        }


        longSparseArray.e(itemId, viewHolderId);

        long position2 = position;


        G.i_2 longSparseArray2 =
                this.fragments;
        // A fragment is created only when none is stored for this position, so binding again keeps
        // the existing fragment.
        if (longSparseArray2.c(position2) < 0) {


            String tabTitle = (String) tabs.get(position);
            DocListFragment fragment = new DocListFragment();
            fragment.docListModels = new ArrayList<>();
            fragment.sortOrder = "newest_first";
            fragment.sourceType = position;
            fragment.tabName = tabTitle;
            fragment.owner = fragment;

            // State that removeFragment saved for this id is handed back through
            // setInitialSavedState, so a tab created again resumes from it. This is reached only
            // while fragment.P is null; otherwise it throws.
            w0.u_2 savedstat = (w0.u_2) this.savedStates.b(position2);
            if (fragment.P != null) {
                throw new IllegalStateException("Fragment already added");
            }
            fragment.setInitialSavedState(savedstat == null ? null : savedstat.a);

            longSparseArray2.e(position2, fragment);
        }

        WeakHashMap weakHashMap = S_2.a;

        FrameLayout frameLayout = (FrameLayout) tabHold.a;



            // For a container that is already attached to a window, having a parent throws.
            // Otherwise a LayoutChangeRemover is registered to react to its layout changes.
            if (frameLayout.isAttachedToWindow()) {
            if (frameLayout.getParent() != null) {
                throw new IllegalStateException("Design assumption violated.");
            }
            frameLayout.addOnLayoutChangeListener(new app.tabs.LayoutChangeRemover(this, frameLayout, tabHold));
        }

        removeStaleFragments();
    }


    @Override
    public final i0_2 h(ViewGroup parent, int viewType) {
        int i = app.tabs.TabViewHolder.DEFAULT_INDEX;
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        // -1 by -1 is MATCH_PARENT in both directions, so each page container fills the pager.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        WeakHashMap weakHashMap = S_2.a;

        // The generated id is the key that viewIds maps back to an item. Saving is disabled so the
        // container does not save its children's state itself; fragment state goes through
        // savedStates instead.
        frameLayout.setId(View.generateViewId());
        frameLayout.setSaveEnabled(false);
        return new app.tabs.TabViewHolder(frameLayout);
    }





    /**
     * Unregisters the three observers that f stored on the mediator, clears its pager, and nulls
     * mediator so that f can run again.
     */
    @Override
    public final void i(RecyclerView recyclerView) {
        EG eg = this.mediator;
        ViewPager2 pager = EG.a(recyclerView);
        pager.unregisterOnPageChangeCallback((app.tabs.CallbackDispatcher) eg.b);
        TabsStateAdapter    tabAdapter=   ( TabsStateAdapter) eg.f;
        b0_2 dataObserver = (b0_2) eg.c;
        tabAdapter.a_3.unregisterObserver(dataObserver);

        S0.b_2 lifecycleObserver =

         (S0.b_2)eg.d;
        tabAdapter.lifecycle.f(lifecycleObserver);
        eg.e = null;
        this.mediator = null;
    }

    @Override
    public final boolean j(i0_2 holder) {
        app.tabs.TabViewHolder tabHold = (app.tabs.TabViewHolder) holder;
        return true;
    }

    /**
     * Attaches the holder's fragment first, then sweeps any fragments that are now stale.
     */
    @Override
    public final void k(i0_2 holder) {
        app.tabs.TabViewHolder holdTab = (app.tabs.TabViewHolder) holder;

        bindFragment(holdTab);

        removeStaleFragments();

    }

    /**
     * Removes the fragment tied to this holder's container id and forgets that mapping. A
     * container with no recorded id is left alone.
     */
    @Override
    public final void l(i0_2 holder) {
        app.tabs.TabViewHolder viewHolder = (app.tabs.TabViewHolder) holder;
            int vid = ((FrameLayout) viewHolder.a).getId();

            Long previouslyBoundItemId = findItemIdForViewId(vid);
            if (previouslyBoundItemId != null) {
                removeFragment(previouslyBoundItemId.longValue());
                this.viewIds.f(previouslyBoundItemId.longValue());
            }
    }
   /**
    * Valid exactly when 0 <= id < tabs.size(). With 3 tabs, ids 0 to 2 pass and 3 fails.
    */
   public final boolean isValidItemId(long itemId  ) {
        if (itemId < 0 || itemId >= tabs.size()) {
            return false;
        }
    return true;
    }



    /**
     * Clears the view's parent container first, and discards saved state for an id that is no
     * longer valid. A fragment for which F() is false is simply dropped. If fragmentManager.L() is
     * true, the entry is kept and isUpdatesEnabled is set so a later sweep retries. Otherwise the
     * state of a valid id is saved through W, a transaction applies i to the fragment and is
     * committed, and the entry is dropped.
     */
    public final void removeFragment(long l) {
        G.i_2 longSparseArray = this.fragments;
        w0.v_2 fragment = (w0.v_2) longSparseArray.b(l);
        if (fragment == null) {
            return;
        }
        View fragmentView = fragment.d0;
        if (fragmentView != null) {


            ViewParent parent = fragmentView.getParent();
            if (parent != null) {
                ((FrameLayout) parent).removeAllViews();
            }
        }

        boolean validItemId = isValidItemId(l);

        G.i_2 longSparseArray2 = this.savedStates;
        if (!validItemId) {
            longSparseArray2.f(l);
        }
        if (!(fragment.F())) {
            longSparseArray.f(l);
        } else if (this.fragmentManager.L()) {
            this.isUpdatesEnabled = true;
        } else {
            if ((fragment.F()) && isValidItemId(l)) {
                K_2 fragementMgr = this.fragmentManager;
                // State is saved before the transaction so that g can restore this tab from
                // savedStates later.
                longSparseArray2.e(l, fragementMgr.W(fragment));
            }


            w0.a_2 fmTransaction = new w0.a_2(this.fragmentManager);
            fmTransaction.i(fragment);
            fmTransaction.e();
            longSparseArray.f(l);
        }
    }




    /**
     * Scans every viewIds entry for the container id and returns null when none matches. Two ids
     * sharing one container throws. For example, with {0 to 42, 3 to 57}, looking up 57 returns 3.
     */
    public final Long findItemIdForViewId(int i) {
        Long result = null;
        int index = 0 ;
        while (true) {
            G.i_2 longSparseArray = this.viewIds;
            int size =longSparseArray.g();
            if (index >= size) {
                return result;
            }

            if (((Integer) longSparseArray.h(index)).intValue() == i) {
                if (result != null) {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                result = longSparseArray.d(index);
            }
            index = index + 1;
        }
    }



    /**
     * Acts on the fragment for holder.e according to its state. F() with no view yet registers an
     * e0.k callback and waits. F() with a view calls attachView unless the view is already in this
     * container. When F() is false and the manager's L() is true, a lifecycle observer is added to
     * retry later, unless G is set. Otherwise the callback is registered, and the fragment is
     * added in a committed transaction.
     */
    public final void bindFragment(app.tabs.TabViewHolder holder) {

        long itemId = holder.e;

        w0.v_2 fragmentience = (w0.v_2) this.fragments.b(itemId);
        if (fragmentience == null) {
            // g always stores a fragment for the id before the holder reaches here, so a missing
            // one throws.
            throw new IllegalStateException("Design assumption violated.");
        }
        FrameLayout frameLayout2 = (FrameLayout) holder.a;

        View fragementView = fragmentience.d0;

        // A fragment for which F() is false must not already have a view.
        if (!fragmentience.F()) {
            if (fragementView != null) {
                throw new IllegalStateException("Design assumption violated.");

            }
        }
        K_2 fmanager;

        if ((fragmentience.F()) && fragementView == null) {
            fmanager = this.fragmentManager;
            e0.k callback = new e0.k(this, fragmentience, frameLayout2);

            ((CopyOnWriteArrayList) fmanager.l.y).add(new C_2(callback));
            return;
        }

        if (fragmentience.F() &&
                fragementView.getParent() != null) {
            if (fragementView.getParent() != frameLayout2)
                attachView(fragementView, frameLayout2);
            return;
        }

        if (fragmentience.F()) {
            attachView(fragementView, frameLayout2);
            return;
        }

        K_2 fmtManageer = this.fragmentManager;
        if (fmtManageer.L()) {
            if (fmtManageer.G) {
                return;
            }
            androidx.lifecycle.g_2 observer = new androidx.lifecycle.g_2(this, holder);
            this.lifecycle.a(observer);
        } else {
            e0.k adaptHold = new e0.k(this, fragmentience, frameLayout2);

            ((CopyOnWriteArrayList) fmtManageer.l.y).add(new C_2(adaptHold));

            w0.a_2 f2 = new w0.a_2(this.fragmentManager);

            // The tag is "f" followed by the item id, so tab 2 is tagged "f2".
            f2.g(0, fragmentience, "f" + holder.e, 1);

            f2.j(fragmentience, androidx.lifecycle.o_2.STARTED);

            f2.e();
            mediator.b(false);
        }

    }


    /**
     * Runs only while isUpdatesEnabled is set and fragmentManager.L() is false. The first pass
     * collects every out-of-range id and drops its viewIds entry. The second pass, unless
     * hasPendingUpdate is set, clears the flag and also collects ids with no container whose view
     * is missing or detached. Removal waits until both passes finish, because removeFragment
     * changes fragments, which the passes walk by index. For example, if tabs shrink from 4 to 3,
     * id 3 is collected and removed.
     */
    public final void removeStaleFragments() {
        if (this.isUpdatesEnabled) {
            if (!this.fragmentManager.L()) {
                G.g_2 longList = new G.g_2(0);

                int i = 0;
                int i2 = 0;
                while (true) {
                    G.i_2 longSparseArray = this.fragments;
                    if (i2 >= longSparseArray.g()) {
                        break;
                    }
                    long keyAt = longSparseArray.d(i2);
                    if (!isValidItemId(keyAt)) {
                        longList.add(keyAt);

                        this.viewIds.f(keyAt);
                    }
                    i2++;
                }
                if (!this.hasPendingUpdate) {
                    this.isUpdatesEnabled = false;
                    while (true) {

                        G.i_2 longSparseArray2 = this.fragments;
                        if (i >= longSparseArray2.g()) {
                            break;
                        }
                        long keyAt2 = longSparseArray2.d(i);
                        // A negative result here means the id has no recorded container, the same
                        // absent check that g uses on fragments.
                        if (this.viewIds.c(keyAt2) < 0) {
                            w0.v_2 docListFragment = (w0.v_2) longSparseArray2.b(keyAt2);
                            if (docListFragment != null) {
                                View view = docListFragment.d0;
                                // A fragment whose view is still attached is kept
                                if (view != null && view.getParent() != null) {
                                    i++;
                                    continue;
                                }
                            }
                            longList.add(keyAt2);
                        }
                        i++;
                    }
                }
                G.b_2 it = new G.b_2(longList);
                while (it.hasNext()) {

                    removeFragment(((Long) it.next()).longValue());
                }

            }
        }
    }
}
