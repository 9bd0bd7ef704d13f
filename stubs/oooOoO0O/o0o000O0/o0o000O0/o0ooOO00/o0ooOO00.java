// Stand-in for camera-core 1.0.0-alpha's threading helpers under the scrambled name CameraXController calls
// (CameraXExecutors.mainThreadExecutor, Threads.checkMainThread, Preconditions.checkState; Google's Maven only).
package oooOoO0O.o0o000O0.o0o000O0.o0ooOO00;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class o0ooOO00 {
    private static volatile ScheduledExecutorService mainThreadExecutor;

    private o0ooOO00() {
    }

    /** The executor that runs its tasks on the main thread (mainThreadExecutor). */
    public static ScheduledExecutorService oo0oO() {
        if (mainThreadExecutor == null) {
            mainThreadExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        }
        return mainThreadExecutor;
    }

    /** Fails off the main thread (checkMainThread). */
    public static void oo0Oo0Oo() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** Fails with [message] when [expression] is false (checkState). */
    public static void o0000OoO(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Runs tasks on a Handler's thread, now or after a delay. */
    static final class HandlerExecutor extends AbstractExecutorService implements ScheduledExecutorService {
        private final Handler handler;

        HandlerExecutor(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(Runnable command) {
            if (!handler.post(command)) {
                throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
            }
        }

        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            return schedule(Executors.callable(command), delay, unit);
        }

        @Override
        public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
            long at = System.currentTimeMillis() + unit.toMillis(delay);
            HandlerFuture<V> future = new HandlerFuture<>(callable, at);
            handler.postDelayed(future, unit.toMillis(delay));
            return future;
        }

        @Override
        public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
            throw new UnsupportedOperationException("HandlerExecutor cannot schedule repeating tasks");
        }

        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            throw new UnsupportedOperationException("HandlerExecutor cannot schedule repeating tasks");
        }

        @Override
        public void shutdown() {
            throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
        }

        @Override
        public List<Runnable> shutdownNow() {
            throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
        }

        private static final class HandlerFuture<V> extends FutureTask<V> implements ScheduledFuture<V> {
            private final long at;

            HandlerFuture(Callable<V> callable, long at) {
                super(callable);
                this.at = at;
            }

            @Override
            public long getDelay(TimeUnit unit) {
                return unit.convert(at - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            }

            @Override
            public int compareTo(Delayed other) {
                return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
            }
        }
    }
}
