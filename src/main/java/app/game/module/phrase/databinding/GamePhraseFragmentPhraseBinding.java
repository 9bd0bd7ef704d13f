package app.game.module.phrase.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import cn.thwandroidcic.wvcctssonar.R;

/**
 * Binding of layout game_phrase_fragment_phrase (the idiom game page): header, top ad, the grid, the choices, the
 * button under them and the layer the gold flies on. The page's observers read some views by other names:
 * loadingList = phraseList, answerList = recommendList, goldBar = toolbar, rewardAnchor = operateView.
 */
public class GamePhraseFragmentPhraseBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.phrase_list, 3);
        sViewsWithIds.put(R.id.recommend_list, 4);
        sViewsWithIds.put(R.id.operate_view, 5);
        sViewsWithIds.put(R.id.anim_layer, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final CommonHeaderToolbar toolbar;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final RecyclerView phraseList;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final android.widget.TextView operateView;
    @NonNull
    public final android.widget.FrameLayout animLayer;
    @NonNull
    public final RecyclerView loadingList;
    @NonNull
    public final RecyclerView answerList;
    @NonNull
    public final CommonHeaderToolbar goldBar;
    @NonNull
    public final android.widget.TextView rewardAnchor;

    public GamePhraseFragmentPhraseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GamePhraseFragmentPhraseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.toolbar = (CommonHeaderToolbar) bindings[1];
        this.adContainer = (android.widget.FrameLayout) bindings[2];
        this.phraseList = (RecyclerView) bindings[3];
        this.recommendList = (RecyclerView) bindings[4];
        this.operateView = (android.widget.TextView) bindings[5];
        this.animLayer = (android.widget.FrameLayout) bindings[6];
        this.loadingList = phraseList;
        this.answerList = recommendList;
        this.goldBar = toolbar;
        this.rewardAnchor = operateView;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static GamePhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.game_phrase_fragment_phrase, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new GamePhraseFragmentPhraseBinding(null, view);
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
