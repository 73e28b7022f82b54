package com.work.freedomworker.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. The view is inflated from setContentView, bound with ButterKnife
 * and set up by initView when it is created; initData and initListener run once, the first time
 * the fragment is visible to the user (a ViewPager page made current, or a fragment shown by the
 * host). Every later change of visibility is reported to onBaseFragmentVisibleChange.
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    protected Activity mContext;

    private View rootView;
    /** The view exists, so visibility changes can be acted on. */
    private boolean isViewCreated = false;
    /** initData has not run yet. */
    private boolean isFirstVisible = true;
    /** Last visibility reported to the subclass. */
    private boolean isVisibleState = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(setContentView(), container, false);
            ButterKnife.bind(this, rootView);
            initView();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            dispatchVisibleChange(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isViewCreated) {
            dispatchVisibleChange(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onDestroyView() {
        dispatchVisibleChange(false);
        super.onDestroyView();
        isViewCreated = false;
        isVisibleState = false;
    }

    private void dispatchVisibleChange(boolean visible) {
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            initData();
            initListener();
        }
        if (isVisibleState == visible) {
            return;
        }
        isVisibleState = visible;
        onBaseFragmentVisibleChange(visible);
    }

    /**
     * 普通Toast
     */
    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 布局id
     */
    protected abstract int setContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Called each time the fragment becomes visible to the user or stops being visible.
     */
    protected abstract void onBaseFragmentVisibleChange(boolean isVisible);
}
