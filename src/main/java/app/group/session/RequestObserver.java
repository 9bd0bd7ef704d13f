package app.group.session;

/** Told each time a stream request is sent. */
public interface RequestObserver {
    void onRequest();
}
