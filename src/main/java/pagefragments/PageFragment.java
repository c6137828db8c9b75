package pagefragments;

import app.base.BaseFragment;

/** A captured page shown by the capture screen's sheet. */
public abstract class PageFragment extends BaseFragment {
}
