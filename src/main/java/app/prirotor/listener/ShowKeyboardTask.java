/*
 * Focuses the input screen's edit text and opens the soft keyboard. The field is made focusable in
 * touch mode and given focus first, because showSoftInput works on the focused view. A second
 * request is then made with toggleSoftInput.
 */
package app.prirotor.listener;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

import app.ui.base.binding.BaseVmDbActivity;
import app.storage.cache.AppHolder;
import app.storage.cache.KeyboardToggleReceiver;
import app.main.feature.news.databinding.HotInputBinding;

/**
 * ShowKeyboardTask - 用于在显示时展示键盘的操作
 */
public final class ShowKeyboardTask implements Runnable {

    public final PriroTorActivity activity;

    public ShowKeyboardTask(PriroTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseVmDbActivity activity = this.activity;
        View editText = ((HotInputBinding) activity.getBinding()).editText;
        // The service is fetched from the application rather than the activity and cast to
        // InputMethodManager.
        Object systemService = AppHolder.INSTANCE.getApplication()
                .getSystemService(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 50));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // new Handler() binds to the calling thread's looper, so run must execute on a thread that
        // has one, such as the main thread.
        inputMethodManager.showSoftInput(editText, 0, new KeyboardToggleReceiver(new Handler()));
        inputMethodManager.toggleSoftInput(2, 1);
    }

}
