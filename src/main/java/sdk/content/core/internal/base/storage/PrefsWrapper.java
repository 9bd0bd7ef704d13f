package sdk.content.core.internal.base.storage;

import android.content.SharedPreferences;
import app.core.base.delegate.AppComponentHolder;

/** The content SDK's named preferences file: [open] opens it in the app's context. */
public final class PrefsWrapper {
    public final SharedPreferences preferences;
    /** The same file (the name the SDK's start-up code reads it under). */
    public final SharedPreferences sharedPreferences;

    private PrefsWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
        this.sharedPreferences = preferences;
    }

    public static PrefsWrapper open(String name, int mode) {
        return new PrefsWrapper(AppComponentHolder.Companion.getBaseAppComponent().context().getSharedPreferences(name, mode));
    }
}
