/*
 * Fragments built on a binding: onCreateView inflates it through createBinding and returns its
 * root, and onViewCreated then calls onInitView.
 */
package com.talrevio.radio80smusic.ypylibs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose view comes from a binding; onInitView runs once the view exists.
 */
public abstract class YPYFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView and null before that, so subclasses use it only from onViewCreated on.
     */
    protected B viewBinding;

    protected abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onInitView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = createBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs inside super, so a subclass that calls super first in onViewCreated has
        // onInitView done before its own steps.
        onInitView();
    }
}
