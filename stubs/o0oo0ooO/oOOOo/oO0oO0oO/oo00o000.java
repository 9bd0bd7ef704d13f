// Stand-in for camera-core 1.0.0-alpha's UseCase (scrambled name and members, as CameraXController calls them;
// androidx.camera is on Google's Maven only): its config, its state, the resolutions of the cameras it is attached
// to, and the cameras told of its state.
package o0oo0ooO.oOOOo.oO0oO0oO;

import android.util.Size;

import androidx.camera.core.BaseCamera;
import androidx.camera.core.CameraX;
import androidx.camera.core.UseCaseConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class oo00o000 {
    /** The use case's state (State). */
    public enum oO0oO0oO { ACTIVE, INACTIVE }

    /** The config (mUseCaseConfig). */
    public UseCaseConfig ooOOoo0O;
    /** The state (mState). */
    public oO0oO0oO ooO0oo0O = oO0oO0oO.INACTIVE;
    /** Resolutions by attached camera id (mAttachedSurfaceResolutionMap). */
    public final Map<String, Size> oOOOo = new HashMap<>();
    /** The cameras told of this use case's state (mListeners). */
    public final Set<BaseCamera> o0o000O0_4 = new LinkedHashSet<>();
    /** Camera controls by camera id (mAttachedCameraControlMap). */
    public final Map<String, Object> oO0oO0oO_3 = new HashMap<>();

    protected oo00o000(UseCaseConfig config) {
        this.ooOOoo0O = config;
    }

    /** The camera id of [config]'s lens facing (getCameraIdUnchecked), null if the host has none. */
    public static String oOOOo(UseCaseConfig config) {
        try {
            return CameraX.o0ooOO00((oO0OOOO0_2) config);
        } catch (Exception e) {
            return null;
        }
    }

    /** The ids of the cameras this use case is attached to (getAttachedCameraIds). */
    public Collection<String> oO0oO0oO() {
        return new ArrayList<>(oOOOo.keySet());
    }

    /** Takes the suggested resolutions by camera id and gives the ones it attaches (onSuggestedResolutionUpdated). */
    public Map<String, Size> oooo0oOO(Map<String, Size> suggested) {
        return suggested;
    }

    /** The camera's control is ready (onCameraControlReady). */
    public void o0oo0ooO(String cameraId) {
    }

    /** Tells the cameras this use case's state (notifyState). */
    public void o0OOoO0() {
        for (BaseCamera camera : new ArrayList<>(o0o000O0_4)) {
            if (ooO0oo0O == oO0oO0oO.ACTIVE) {
                camera.onUseCaseActive(this);
            } else {
                camera.onUseCaseInactive(this);
            }
        }
    }

    /** Tells the cameras this use case was reset (notifyReset). */
    public void oooOoO0O() {
        for (BaseCamera camera : new ArrayList<>(o0o000O0_4)) {
            camera.onUseCaseReset(this);
        }
    }
}
