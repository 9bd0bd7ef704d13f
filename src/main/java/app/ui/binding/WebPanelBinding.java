/*
 * Abstract binding for a web result panel with a toolbar, a web view and a retry button. inflate
 * creates the binding through DataBindingUtil from a fixed layout resource. The constructor keeps
 * four of its six views; the AutoInsetView and FrameLayout arguments are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WebPanelBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final LinearLayout panelLayout;

    public final Button retryButton;

    public final Toolbar toolbar;

    public final WebView webView;

    static {
        LAYOUT_ID = 0;
    }

    public WebPanelBinding(Object component, View root, int localFieldCount,
                              AutoInsetView insets, LinearLayout panelLayout, Button retryButton, Toolbar toolbar, FrameLayout webPanelLayout, WebView webView) {
        super(component, root, localFieldCount);
        this.panelLayout = panelLayout;
        this.retryButton = retryButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static WebPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for the inflated layout, typed here as
        // WebPanelBinding; when attachToRoot is true the view is added to root.
        return DataBindingUtil.inflate(inflater, cn.thwandroidcic.wvcctssonar.R.layout.quavilor_fragment_search_result, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
