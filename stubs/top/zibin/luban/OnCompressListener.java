// Stand-in for Luban's OnCompressListener (top.zibin.luban), which no reachable registry serves.
package top.zibin.luban;

import java.io.File;

/** Told on the main thread when a compression starts, ends with the written file, or fails. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
