// Stand-in for camera-core 1.0.0-alpha's UseCaseGroupRepository (scrambled members, as CameraXController calls
// them): one use case group controller per lifecycle owner.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UseCaseGroupRepository {
    private final Map<LifecycleOwner, UseCaseGroupLifecycleController> controllers = new LinkedHashMap<>();

    synchronized UseCaseGroupLifecycleController getOrCreate(LifecycleOwner owner) {
        UseCaseGroupLifecycleController controller = controllers.get(owner);
        if (controller == null) {
            controller = new UseCaseGroupLifecycleController(owner, this);
            controllers.put(owner, controller);
        }
        return controller;
    }

    synchronized void remove(LifecycleOwner owner) {
        controllers.remove(owner);
    }

    /** All controllers (getUseCaseGroups). */
    public synchronized Collection<UseCaseGroupLifecycleController> oO0oO0oO() {
        return new ArrayList<>(controllers.values());
    }
}
