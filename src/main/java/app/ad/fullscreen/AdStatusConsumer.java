/*
 * Routes one fixed AdStatus to an AdCallback so that each status kind reaches onStatusUpdate at
 * most once per handler, except loading. Each case claims a flag on the handler with
 * compareAndSet, and only the call that flips it from false to true dispatches; later or
 * concurrent repeats are dropped. The flags live on the handler, so every consumer built for the
 * same handler shares one once-only guard per flag.
 */
package app.ad.fullscreen;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.cache.model.ResultCallback;

/**
 * 广告状态消费者
 * <p>实现ResultCallback接口，处理广告状态收敛逻辑
 */
public final class AdStatusConsumer implements ResultCallback {
    public final AdStatus status;
    public final AdCallback handler;
    public final String placement;

    public AdStatusConsumer(
            final AdStatus status,
            final AdCallback handler,
            final String placement
    ) {
        this.status = status;
        this.handler = handler;
        this.placement = placement;
    }

    @Override
    public void accept(Object completed) {
        final AdStatus status = this.status;
        final AdCallback handler = this.handler;
        final String placement = this.placement;
        // 按状态序号处理，除序号 6 外每种状态只分发一次 (AdCallback's flags, in declaration order: 1, 2, 3|9, 4, 5|10, 6, 7, 8, 11)
        switch (status.ordinal()) {
            case 1:
                if (handler.isShown.compareAndSet(false, true)) {
                    handler.onStatusUpdate(status, placement);
                }
                break;
            case 2:
                if (handler.isClicked.compareAndSet(false, true)) {
                    handler.onStatusUpdate(status, placement);
                }
                break;
            // Ordinals 3 and 9 share isClosed, so only the first to arrive dispatches; 3 followed
            // by 9 gives one onStatusUpdate, carrying status 3.
            case 3:
            case 9:
                if (handler.isClosed.compareAndSet(false, true)) {
                    handler.onStatusUpdate(status, placement);
                }
                break;
            case 4:
                if (handler.isFailed.compareAndSet(false, true)) {
                    handler.onStatusUpdate(status, placement);
                }
                break;
            // Ordinals 5 and 10 share isRewarded in the same way, so only one reward update ever
            // reaches a handler.
            case 5:
            case 10:
                if (handler.isRewarded.compareAndSet(false, true)) {
                    handler.onStatusUpdate(status, placement);
                }
                break;
            // Loading has no guard: isLoading is set and the update is sent on every occurrence,
            // so repeated loads each notify.
            case 6:
                handler.isLoading.set(true);
                handler.onStatusUpdate(status, placement);
                break;
            case 7:
                if (handler.isDestroyed.compareAndSet(false, true)) {
                    handler.onStatusUpdate(status, placement);
                }
                break;
            case 8:
                if (handler.isTimedOut.compareAndSet(false, true)) {
                    handler.onStatusUpdate(status, placement);
                }
                break;
            case 11:
                if (handler.isExpired.compareAndSet(false, true)) {
                    handler.onStatusUpdate(status, placement);
                }
                break;
            // Ordinal 0 and any ordinal above 11 are ignored and send nothing.
            default:
                break;
        }
    }

}
