/*
 * Singleton holding the date last read by NetTimeSync, in epoch milliseconds. It starts at 0.
 */
package app.report.kafka;

import app.core.common.utils.base.BaseSingleton;

public class NetTimeManager extends BaseSingleton {
    public long serverTime;
    public static NetTimeManager getShared() {
        return (NetTimeManager) getInstance(NetTimeManager.class);
    }

}
