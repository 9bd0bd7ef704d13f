package lib.observe;

import androidx.lifecycle.Observer;

/** An observer of a page's live values (the news list's results). */
public interface ChangeListener extends Observer<Object> {
}
