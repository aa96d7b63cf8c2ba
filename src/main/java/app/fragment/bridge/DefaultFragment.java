/*
 * Placeholder fragment that only inflates R.layout.fragment_default. Its view and data hooks are
 * empty, and setTitle only stores the title.
 */
package app.fragment.bridge;

import com.syvenex.guoshuda.R;

import app.base.BaseFragment;

public class DefaultFragment extends BaseFragment {

    /**
     * Public and written only by setTitle; it stays null until that is called.
     */
    public String title;

    public static DefaultFragment newInstance() {
        DefaultFragment fragment = new DefaultFragment();
        return fragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_default;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
