package com.obbenix.gemstonehub.base;

import androidx.fragment.app.Fragment;

/**
 * Tracks whether the page is shown (resumed, selected in its pager and not hidden) and calls
 * onVisible each time it becomes so.
 */
public class BaseFragment extends Fragment {
    protected boolean isVisible;

    protected void onVisible() {
    }

    private void checkVisible() {
        boolean visible = isResumed() && getUserVisibleHint() && !isHidden();
        if (visible && !isVisible) {
            isVisible = true;
            onVisible();
        } else if (!visible) {
            isVisible = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }
}
