package com.app.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * A fragment on a bound layout: inflates getLayoutId through the data-binding runtime, keeps the
 * binding and the shared view model that createViewModel gives, then sets up its title bar, its
 * list and the rest (onViewCreated()).
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B mBinding;
    private VM sharedViewModel;

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public abstract void setupTitleBar();

    public abstract void setupRecycler();

    /** Called once the binding, the shared view model, the title bar and the list are set up. */
    public void onViewCreated() {
    }

    /** Kotlin's view cache of the subclass; this class keeps none. */
    public void _$_clearFindViewByIdCache() {
    }

    public final B getMBinding() {
        return mBinding;
    }

    public final VM getSharedViewModel() {
        return sharedViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedViewModel = createViewModel();
        setupTitleBar();
        setupRecycler();
        onViewCreated();
    }
}
