/*
 * Pairs a fragment with a data-binding layout and a ViewModel. onCreateView gets the ViewModel of the
 * subclass's first generic argument (scoped to this fragment), inflates the layout initContentView names
 * and hands the binding to initView.
 */
package com.telvitro.jingmai.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.telvitro.jingmai.base.BaseBindingViewModel;

import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingFragment<T extends BaseBindingViewModel, DataBinding extends ViewDataBinding> extends BaseFragment {

    public DataBinding binding;
    public T viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewModel == null) {
            Class modelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            viewModel = (T) ViewModelProviders.of(this).get(modelClass);
        }
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        initView(binding);
        return binding.getRoot();
    }

    /**
     * Returns the layout resource id.
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called once per view, right after the binding is created.
     */
    public abstract void initView(DataBinding binding);

    public abstract void onViewClick(View v);
}
