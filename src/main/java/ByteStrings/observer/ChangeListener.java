package ByteStrings.observer;

/** An observer of a page's live values, as the news pages name it (the one of {@link lib.observe.ChangeListener}). */
public interface ChangeListener extends lib.observe.ChangeListener {
}
