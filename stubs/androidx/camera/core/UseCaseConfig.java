// Stand-in for camera-core 1.0.0-alpha's UseCaseConfig (androidx.camera is on Google's Maven only): a use case's
// options, read by key; getUseCaseEventListener under the scrambled name CameraXController calls.
package androidx.camera.core;

import o0oo0ooO.oOOOo.oO0oO0oO.ooOooO;

public class UseCaseConfig {
    public static final String OPTION_USE_CASE_EVENT_LISTENER = "camerax.core.useCaseEventListener";

    public final ooOooO options;

    public UseCaseConfig(ooOooO options) {
        this.options = options;
    }

    public Object get(String key) {
        return options.oO0OOOO0.get(key);
    }

    /** The use case's event listener, else [valueIfMissing] (getUseCaseEventListener). */
    public EventListener oo00o00(EventListener valueIfMissing) {
        Object listener = get(OPTION_USE_CASE_EVENT_LISTENER);
        return listener instanceof EventListener ? (EventListener) listener : valueIfMissing;
    }

    /** Told when its use case is bound to a camera (UseCase.EventListener). */
    public interface EventListener {
        /** onBind(cameraId). */
        void o0o000O0(String cameraId);
    }
}
