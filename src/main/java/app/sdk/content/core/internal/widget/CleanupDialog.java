package app.sdk.content.core.internal.widget;

/** Turns one item of the content list into its model, or null when the item has none. */
public interface CleanupDialog {
    Checks map(Object item);
}
