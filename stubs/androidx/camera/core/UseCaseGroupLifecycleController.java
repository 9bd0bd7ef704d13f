// Stand-in for camera-core 1.0.0-alpha's UseCaseGroupLifecycleController (scrambled members, as CameraXController
// calls them): a lifecycle's use case group; the group stops with the lifecycle and is dropped when it is destroyed.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class UseCaseGroupLifecycleController {
    /** The lock of the group (mUseCaseGroupLock). */
    public final Object O00OOO = new Object();
    /** The lifecycle (mLifecycle). */
    public final LifecycleRef o0OOoO0;
    /** The group (mUseCaseGroup). */
    public final UseCaseGroup oooOoO0O = new UseCaseGroup();

    UseCaseGroupLifecycleController(LifecycleOwner owner, UseCaseGroupRepository repository) {
        o0OOoO0 = new LifecycleRef(owner.getLifecycle());
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_STOP) {
                oooOoO0O.running = false;
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                repository.remove(source);
            }
        });
    }

    /** The group (getUseCaseGroup). */
    public UseCaseGroup oOOOo() {
        return oooOoO0O;
    }

    /** The lifecycle as the controller reads it. */
    public static final class LifecycleRef {
        private final Lifecycle lifecycle;

        LifecycleRef(@NonNull Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        /** getCurrentState. */
        public Lifecycle.State oO0oO0oO() {
            return lifecycle.getCurrentState();
        }
    }
}
