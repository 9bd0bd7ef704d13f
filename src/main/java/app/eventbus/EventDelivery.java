package app.eventbus;

/**
 * Hands one posted event to each subscriber of the bus, newest subscriber first.
 */
public class EventDelivery implements Runnable {

    public final EventBus bus;
    public final PendingEvent event;

    public EventDelivery(EventBus bus, PendingEvent event) {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public void run() {
        for (Subscriber subscriber : bus.subscribers) {
            subscriber.onEvent(event);
        }
    }
}
