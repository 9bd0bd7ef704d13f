/*
 * Holds a mutable X/Y offset pair; both fields start at 0.5.
 */
package app.gl.filter.base;

public class OffsetPair {
    public float offsetX = 0.5f;
    public float offsetY = 0.5f;

}
