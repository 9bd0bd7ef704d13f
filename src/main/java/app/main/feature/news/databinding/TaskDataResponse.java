package app.main.feature.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the hot-news list page (layout news_fragment_news_single: pull-to-refresh list with load-more, error box,
 * empty box), under the name the hot-news list's observers cast it to.
 */
public class TaskDataResponse extends app.main.ui.news.databinding.FeedBinding {

    public TaskDataResponse(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
