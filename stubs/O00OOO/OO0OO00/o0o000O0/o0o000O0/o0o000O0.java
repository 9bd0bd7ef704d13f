package O00OOO.OO0OO00.o0o000O0.o0o000O0;

import android.app.Application;

/**
 * Stands in for the drawable builder library's context holder (scrambled name): the application that the library's
 * callers look up once and keep in {@link #o0o000O0}.
 */
public final class o0o000O0 {
    public static Application o0o000O0;

    private o0o000O0() {
    }
}
