package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.search.keys.SearchKey;

/** Binding base of layout quavilor__item_search_keys: one search keyword, shown in a text-scale view. */
public abstract class PopupHost extends ViewDataBinding {
    // views
    @NonNull
    public final TextScaleTextView scaleTextView;
    // variables
    @Nullable
    public SearchKey item;

    protected PopupHost(Object bindingComponent, View root, int localFieldCount, TextScaleTextView scaleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.scaleTextView = scaleTextView;
    }

    public abstract void setItem(@Nullable SearchKey item);

    /** SearchKeysAdapter's names of the same variable and view. */
    public void setKey(@Nullable SearchKey key) {
        setItem(key);
    }

    @Nullable
    public SearchKey getKey() {
        return item;
    }

    @NonNull
    public TextScaleTextView getKeyView() {
        return scaleTextView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 8) {
            setItem((SearchKey) variable);
            return true;
        }
        return false;
    }

    public static PopupHost inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.thwandroidcic.wvcctssonar.R.layout.quavilor__item_search_keys, root, attachToRoot);
    }
}
