package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout magic_fragment_main (the magic camera home, /magic/camera/home): the app bar with the scrolling
 * header (header image, toolbar, effect grid) and the tab strip, the tab pager, the loading views and the
 * back-to-top button.
 */
public class MagicFragmentMainBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.scrollHeader, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.loadingText, 8);
        sViewsWithIds.put(R.id.scrollTopView, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout scrollHeader;
    @NonNull
    public final android.widget.FrameLayout headerRoot;
    @NonNull
    public final android.widget.LinearLayout contentRoot;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.ImageView scrollTopView;
    /** The app bar, as the back-to-top listener names it. */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /** The scrolling header, as the result observer names it. */
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    /** The back-to-top button, as the app bar offset listener names it. */
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final MagicLayoutMainHeaderBinding header;
    @NonNull
    public final MagicLayoutMainContentBinding content;

    public MagicFragmentMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MagicFragmentMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.scrollHeader = (android.widget.LinearLayout) bindings[2];
        this.headerRoot = (android.widget.FrameLayout) bindings[3];
        this.contentRoot = (android.widget.LinearLayout) bindings[4];
        this.tab = (com.google.android.material.tabs.TabLayout) bindings[5];
        this.pager = (androidx.viewpager2.widget.ViewPager2) bindings[6];
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.loadingText = (android.widget.TextView) bindings[8];
        this.scrollTopView = (android.widget.ImageView) bindings[9];
        this.appBarLayout = this.appBar;
        this.headerLayout = this.scrollHeader;
        this.backButton = this.scrollTopView;
        this.header = new MagicLayoutMainHeaderBinding(bindingComponent, this.headerRoot);
        this.content = new MagicLayoutMainContentBinding(bindingComponent, this.contentRoot);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.magic_fragment_main, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new MagicFragmentMainBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
