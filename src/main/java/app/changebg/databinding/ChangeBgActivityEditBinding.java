package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout change_bg_activity_edit (the change-background editor): the sticker board with the preview
 * picture under its stickers, the top bar (back, title, cancel, confirm, share), the thumbnail list under its group
 * tabs, the bottom bar
 * (process, save), the tip and share bars, and the saved page with its ad container.
 */
public class ChangeBgActivityEditBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_layout, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.sticker_view, 8);
        sViewsWithIds.put(R.id.iv_preview, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.menu_layout, 11);
        sViewsWithIds.put(R.id.menu_item, 12);
        sViewsWithIds.put(R.id.list_panel, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
        sViewsWithIds.put(R.id.bottom_bar, 15);
        sViewsWithIds.put(R.id.btn_process, 16);
        sViewsWithIds.put(R.id.btn_save, 17);
        sViewsWithIds.put(R.id.tip_layout, 18);
        sViewsWithIds.put(R.id.share_layout, 19);
        sViewsWithIds.put(R.id.save_success_layout, 20);
        sViewsWithIds.put(R.id.ad_layout, 21);
        sViewsWithIds.put(R.id.ad_container, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
    }
    // views
    @NonNull public final LinearLayout editLayout;
    @NonNull public final TopBar topBar;
    @NonNull public final ImageView btnBack;
    @NonNull public final TextView tvContent;
    @NonNull public final StickerView stickerView;
    @NonNull public final ImageView ivPreview;
    @NonNull public final ImageView imageView;
    @NonNull public final LinearLayout menuLayout;
    @NonNull public final LinearLayout menuItemBinding;
    @NonNull public final ListPanel listPanel;
    @NonNull public final ListHolder listHolder;
    @NonNull public final CountdownHost countdownHost;
    @NonNull public final BottomBar bottomBar;
    @NonNull public final FrameLayout tipLayout;
    @NonNull public final FrameLayout shareLayout;
    @NonNull public final LinearLayout saveSuccessLayout;
    @NonNull public final AdLayout adLayout;

    /** The top bar's actions. */
    public static class TopBar {
        @NonNull public final LinearLayout root;
        @NonNull public final ImageView btnCancel;
        @NonNull public final ImageView btnConfirm;
        @NonNull public final TextView tvAction;

        TopBar(LinearLayout root, ImageView btnCancel, ImageView btnConfirm, TextView tvAction) {
            this.root = root;
            this.btnCancel = btnCancel;
            this.btnConfirm = btnConfirm;
            this.tvAction = tvAction;
        }
    }

    /** The bottom bar's buttons. */
    public static class BottomBar {
        @NonNull public final LinearLayout root;
        @NonNull public final TextView btnProcess;
        @NonNull public final TextView btnSave;

        BottomBar(LinearLayout root, TextView btnProcess, TextView btnSave) {
            this.root = root;
            this.btnProcess = btnProcess;
            this.btnSave = btnSave;
        }
    }

    /** The thumbnail list. */
    public static class ListPanel {
        @NonNull public final FrameLayout root;
        @NonNull public final RecyclerView rvList;

        ListPanel(FrameLayout root, RecyclerView rvList) {
            this.root = root;
            this.rvList = rvList;
        }
    }

    /** The thumbnail list with its group tabs. */
    public static class ListHolder {
        @NonNull public final TabLayout scroller;
        @NonNull public final RecyclerView recyclerView;

        ListHolder(TabLayout scroller, RecyclerView recyclerView) {
            this.scroller = scroller;
            this.recyclerView = recyclerView;
        }
    }

    /** The group tabs over the thumbnail list. */
    public static class CountdownHost {
        @NonNull public final TabLayout tabLayout;

        CountdownHost(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }
    }

    /** The saved page's ad. */
    public static class AdLayout {
        @NonNull public final FrameLayout root;
        @NonNull public final FrameLayout adContainer;

        AdLayout(FrameLayout root, FrameLayout adContainer) {
            this.root = root;
            this.adContainer = adContainer;
        }
    }

    public ChangeBgActivityEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ChangeBgActivityEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.editLayout = (LinearLayout) bindings[1];
        this.topBar = new TopBar((LinearLayout) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        this.btnBack = (ImageView) bindings[3];
        this.tvContent = (TextView) bindings[4];
        this.stickerView = (StickerView) bindings[8];
        this.ivPreview = (ImageView) bindings[9];
        this.imageView = (ImageView) bindings[10];
        this.menuLayout = (LinearLayout) bindings[11];
        this.menuItemBinding = (LinearLayout) bindings[12];
        this.listPanel = new ListPanel((FrameLayout) bindings[13], (RecyclerView) bindings[14]);
        this.listHolder = new ListHolder((TabLayout) bindings[23], (RecyclerView) bindings[14]);
        this.countdownHost = new CountdownHost((TabLayout) bindings[23]);
        this.bottomBar = new BottomBar((LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
        this.tipLayout = (FrameLayout) bindings[18];
        this.shareLayout = (FrameLayout) bindings[19];
        this.saveSuccessLayout = (LinearLayout) bindings[20];
        this.adLayout = new AdLayout((FrameLayout) bindings[21], (FrameLayout) bindings[22]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
