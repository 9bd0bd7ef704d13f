/*
 * A lazily created, process-wide event bus that owns its own HandlerThread. post tags an event
 * with BUS and sends it to the BusHandler on that thread, which then decides where the delivery
 * runs. subscribe records receivers in a shared collection that any thread may call into.
 */
package app.eventbus;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

public class EventBus {

    // Message code of posted events.
    public static final int BUS = 13145200;

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully
     * constructed bus to other threads.
     */
    public static volatile EventBus INSTANCE;

    public Handler busHandler;
    public HandlerThread busThread;
    public Handler mainHandler;
    public Collection<Subscriber> subscribers;

    public EventBus() {
        mainHandler = new Handler(Looper.getMainLooper());
        // asLifoQueue makes add insert at the head of the deque, so iterating the collection
        // visits the newest subscriber first; the blocking deque allows concurrent access.
        subscribers = Collections.asLifoQueue(new LinkedBlockingDeque<>());

        synchronized (this) {
            if (this.busHandler == null || this.busThread == null) {
                this.busThread = new HandlerThread("DPBus",  // New bus thread,
                        5);
                this.busThread.start();
                // The handler is bound to the new thread's looper, so every message sent through
                // busHandler runs on that thread.
                this.busHandler = new BusHandler(this,       // Create handler within bus thread.
                        this.busThread.getLooper());
            }
        }

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a bus.
     */
    public static EventBus getInstance() {
        if (INSTANCE == null) {
            synchronized (EventBus.class) {
                if (INSTANCE == null)
                    INSTANCE = new EventBus();
            }
        }
        return INSTANCE;
    }

    /**
     * A subscriber already present, compared with equals, is not added a second time.
     */
    public void subscribe(Subscriber subscriber) {
        if (!subscribers.contains(subscriber))
            subscribers.add(subscriber);
    }

    /**
     * Sending is asynchronous: post returns at once and BusHandler processes the message later on
     * the bus thread.
     */
    public void post(PendingEvent pendingEvent) {
        Message msg = Message.obtain();
        msg.what = EventBus.BUS;
        msg.obj = pendingEvent;
        busHandler.sendMessage(msg);
    }

}
