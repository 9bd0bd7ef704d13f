/*
 * Callback contract through which a receiver is handed a PendingEvent.
 */
package app.eventbus;

public interface Subscriber {

    void onEvent(PendingEvent event);

}
