package app.storage.db;

import android.util.Log;

import core.lib.common.task.Converter;

/** The defaults a {@link Database} is made with: its log and its query transformer. */
public final class AdHelper {
    public interface Config {
        void log(String message);
    }

    public static final Config config = message -> Log.d("Database", message);

    public static final Converter<Object, Object> ReceiverFactory = value -> value;
}
