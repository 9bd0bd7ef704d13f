package app.ad.fullscreen;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.cache.model.ResultCallback;

/**
 * 广告状态消费者
 * <p>实现ResultCallback接口，处理广告状态收敛逻辑
 */
public final class AdStatusConsumer implements ResultCallback {
    public final AdStatus status;
    public final AdWebListener handler;
    public final String placement;

    public AdStatusConsumer(
            final AdStatus status,
            final AdWebListener handler,
            final String placement
    ) {
        this.status = status;
        this.handler = handler;
        this.placement = placement;
    }

    @Override
    public void accept(Object completed) {
        final AdStatus status = this.status;
        final AdWebListener handler = this.handler;
        final String placement = this.placement;
        // 按状态序号处理，除序号 6 外每种状态只分发一次
        switch (status.ordinal()) {
            case 1:
                if (handler.status1Reported.compareAndSet(false, true)) {
                    handler.dispatchStatus(status, placement);
                }
                break;
            case 2:
                if (handler.status2Reported.compareAndSet(false, true)) {
                    handler.dispatchStatus(status, placement);
                }
                break;
            case 3:
            case 9:
                if (handler.status3Reported.compareAndSet(false, true)) {
                    handler.dispatchStatus(status, placement);
                }
                break;
            case 4:
                if (handler.status4Reported.compareAndSet(false, true)) {
                    handler.dispatchStatus(status, placement);
                }
                break;
            case 5:
            case 10:
                if (handler.status5Reported.compareAndSet(false, true)) {
                    handler.dispatchStatus(status, placement);
                }
                break;
            case 6:
                handler.status6Reported.set(true);
                handler.dispatchStatus(status, placement);
                break;
            case 7:
                if (handler.status7Reported.compareAndSet(false, true)) {
                    handler.dispatchStatus(status, placement);
                }
                break;
            case 8:
                if (handler.status8Reported.compareAndSet(false, true)) {
                    handler.dispatchStatus(status, placement);
                }
                break;
            case 11:
                if (handler.status11Reported.compareAndSet(false, true)) {
                    handler.dispatchStatus(status, placement);
                }
                break;
            default:
                break;
        }
    }

}
