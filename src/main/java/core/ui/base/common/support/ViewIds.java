package core.ui.base.common.support;

/** The view ids that the container pages look up. */
public final class ViewIds {
    public static final int action_bar = androidx.appcompat.R.id.action_bar;
}
