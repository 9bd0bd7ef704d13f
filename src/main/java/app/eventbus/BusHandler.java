/*
 * Handles messages on the bus thread's looper and turns each posted event into an EventDelivery.
 * The handler keeps a reference to its owning EventBus so it can reach that bus's main-thread
 * handler. Depending on the event's queued flag, the delivery is either handed to that main-thread
 * handler or run at once on this thread.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public class BusHandler extends Handler {

    public final EventBus bus;

    public BusHandler(EventBus eventBus, Looper looper) {
        super(looper);
        bus = eventBus;
    }

    @Override
    public void handleMessage(Message message) {
        Objects.requireNonNull(bus);
        // Messages with any other code or payload type fall through without effect.
        if (message.what == EventBus.BUS && (message.obj instanceof PendingEvent)) {
            EventBus eventBus = bus;
            PendingEvent event = (PendingEvent) message.obj;
            Objects.requireNonNull(eventBus);
            EventDelivery delivery = new EventDelivery(eventBus, event);
            // Flagged events go to the main thread, the rest run right here on the bus thread.
            if (event.queued) {
                eventBus.mainHandler.post(delivery);
            } else {
                delivery.run();
            }
        }
    }

}
