package app.eventbus;

import java.util.Locale;

public class PendingEvent {

    // When set, the event is delivered on the main thread instead of the bus thread.
    public boolean queued = true;
    public long queuedAt = 0L;
    public long deliveredAt = 0L;

    /**
     * Forces queued so delivery goes to the main thread, and stamps queuedAt before posting to the
     * shared bus.
     */
    public void enqueue() {
        queued = true;
        queuedAt = System.currentTimeMillis();
        EventBus.getInstance().post(this);
    }

    @Override
    public String toString() {
        // deliveredAt stays 0 until set elsewhere, so the gap is then a large negative number.
        return String.format(Locale.getDefault(),
                "(:IN-QUEUE %d)",
                deliveredAt - queuedAt);
    }

}
