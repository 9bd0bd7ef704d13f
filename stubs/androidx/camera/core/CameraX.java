// Stand-in for camera-core 1.0.0-alpha's CameraX (androidx.camera is on Google's Maven only), with the scrambled
// members CameraXController calls (it re-implements bindToLifecycle on them). The cameras are the host's: the ids
// and lens facings of the CameraManager.
package androidx.camera.core;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.lifecycle.LifecycleOwner;

import o0oo0ooO.oOOOo.oO0oO0oO.oO0OOOO0_2;
import o0oo0ooO.oOOOo.oO0oO0oO.oo00o000;

public final class CameraX {
    public enum LensFacing { FRONT, BACK }

    /** The instance (INSTANCE). */
    public static final CameraX o0OOoO0 = new CameraX();
    private static final CameraDeviceSurfaceManager surfaceManager = new CameraDeviceSurfaceManager();

    /** The cameras (mCameraRepository). */
    public final CameraRepository o0o000O0 = new CameraRepository();
    /** The use case groups (mUseCaseGroupRepository). */
    public final UseCaseGroupRepository o0ooOO00_3 = new UseCaseGroupRepository();

    private CameraX() {
    }

    /** The instance, checked (checkInitialized). */
    public static CameraX o0o000O0() {
        return o0OOoO0;
    }

    /** The host's camera id with [facing], null if it has none (getCameraWithLensFacing). */
    public String oO0oO0oO(LensFacing facing) {
        CameraManager manager = context().getSystemService(CameraManager.class);
        int wanted = facing == LensFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        try {
            for (String id : manager.getCameraIdList()) {
                Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (lens != null && lens == wanted) {
                    return id;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** Unbinds every use case from every lifecycle (unbindAll). */
    public static void oooOoO0O() {
        for (UseCaseGroupLifecycleController controller : o0OOoO0.o0ooOO00_3.oO0oO0oO()) {
            UseCaseGroup group = controller.oOOOo();
            for (oo00o000 useCase : group.o0ooOO00()) {
                useCase.ooO0oo0O = oo00o000.oO0oO0oO.INACTIVE;
                useCase.o0OOoO0();
                useCase.o0o000O0_4.clear();
                useCase.oOOOo.clear();
            }
            synchronized (group.oO0oO0oO) {
                group.o0ooOO00.clear();
            }
        }
    }

    /** The use case group controller of [owner], made on first use (getOrCreateUseCaseGroup). */
    public UseCaseGroupLifecycleController ooOOoo0O(LifecycleOwner owner) {
        return o0ooOO00_3.getOrCreate(owner);
    }

    /** The host's camera id for [config]'s lens facing (getCameraWithCameraDeviceConfig). */
    public static String o0ooOO00(oO0OOOO0_2 config) throws CameraInfoUnavailableException {
        Object facing = ((UseCaseConfig) config).get(oO0OOOO0_2.o0o000O0);
        String id = facing instanceof LensFacing ? o0OOoO0.oO0oO0oO((LensFacing) facing) : null;
        if (id == null) {
            throw new CameraInfoUnavailableException("No camera facing " + facing);
        }
        return id;
    }

    /** The surface manager (getSurfaceManager). */
    public static CameraDeviceSurfaceManager O00OOO() {
        return surfaceManager;
    }

    /** The application (CameraX is initialised with it by its provider). */
    static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CameraX is not initialized", e);
        }
    }
}
