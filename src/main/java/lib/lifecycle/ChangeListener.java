package lib.lifecycle;

/** An observer of a page's live values, as the hot-news list names it (the one of {@link lib.observe.ChangeListener}). */
public interface ChangeListener extends lib.observe.ChangeListener {
}
