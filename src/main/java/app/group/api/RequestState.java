package app.group.api;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求状态管理
 */
public class RequestState {
    /** 请求计数器 */
    public static AtomicInteger requestCount = new AtomicInteger(0);

    /** 请求进行中标志 */
    public static AtomicBoolean inFlight = new AtomicBoolean(false);
}
