/*
 * Declares one callback that is handed an OffsetPair when the pair changes.
 */
package app.gl.filter.base;

public interface PairListener {
    void onPairChanged( OffsetPair offsetxy);
}
