package com.framework.base.ui.binding.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A page whose view is a data binding: [inflateBinding] makes it, [getBinding] gives it while the view lives;
 * [initViews] sets the views up once the view is made.
 */
public abstract class BaseBindingFragment extends Fragment {
    private ViewDataBinding binding;

    public abstract ViewDataBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initViews();

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
