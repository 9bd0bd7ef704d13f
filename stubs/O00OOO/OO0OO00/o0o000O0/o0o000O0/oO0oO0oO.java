package O00OOO.OO0OO00.o0o000O0.o0o000O0;

/**
 * Stands in for the drawable builder library's style (scrambled name): the shape ({@link #oO0oO0oO}, a
 * GradientDrawable shape), the solid colour ({@link #o0ooOO00}) and the corner radius in px ({@link #o0o000O0})
 * that its callers fill before they build the drawable.
 */
public final class oO0oO0oO {
    public int oO0oO0oO;
    public int o0ooOO00;
    public float o0o000O0;
}
