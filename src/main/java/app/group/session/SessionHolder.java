package app.group.session;

/** The content SDK's session: the optional observer of its stream requests. */
public final class SessionHolder {
    private static final SessionHolder INSTANCE = new SessionHolder();

    public volatile RequestObserver observer;

    private SessionHolder() {
    }

    public static SessionHolder getInstance() {
        return INSTANCE;
    }
}
