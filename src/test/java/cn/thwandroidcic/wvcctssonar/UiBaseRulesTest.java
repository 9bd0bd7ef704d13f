package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import app.common.base.GoldViewModel;
import app.common.ui.base.dialog.BaseDialogFragment;
import app.face.core.ui.databinding.ViewFingerUpDownComponentBinding;
import app.lib.open.databinding.OpenDialogAdBinding;
import app.ui.placeholder.EmptyBaseActivity;
import fragment.base.LazyBindingFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Rules of the shared UI bases that pages rely on. */
@RunWith(RobolectricTestRunner.class)
public class UiBaseRulesTest {
  public static class CountingLazyFragment extends LazyBindingFragment<ViewFingerUpDownComponentBinding> {
    int loads;
    @Override public int getLayoutId() { return R.layout.view_finger_up_down_component; }
    @Override public void onLazyLoad() { loads++; }
    @Override public GoldViewModel provideViewModel() { return new GoldViewModel(); }
  }

  /** LazyBindingFragment loads once, on its first resume while shown; not while hidden, not again on a later resume. */
  @Test
  public void lazyBindingFragmentLoadsOnceWhenFirstShownAndResumed() {
    ActivityController<EmptyBaseActivity> controller = Robolectric.buildActivity(EmptyBaseActivity.class).setup();
    FragmentManager fm = controller.get().getSupportFragmentManager();
    CountingLazyFragment fragment = new CountingLazyFragment();
    fm.beginTransaction().add(android.R.id.content, fragment).hide(fragment).commitNow();
    assertEquals("hidden: no load yet", 0, fragment.loads);

    fm.beginTransaction().show(fragment).commitNow();
    assertEquals(1, fragment.loads);

    controller.pause().resume();
    fm.beginTransaction().hide(fragment).commitNow();
    fm.beginTransaction().show(fragment).commitNow();
    assertEquals("loaded once per view", 1, fragment.loads);
  }

  public static class SizedDialog extends BaseDialogFragment {
    @Override public ViewDataBinding createContentView(LayoutInflater inflater, ViewGroup container) {
      return OpenDialogAdBinding.inflate(inflater, container, false);
    }
    @Override public int getAnimationStyle() { return 0; }
    @Override public Drawable getBackground() { return new ColorDrawable(0); }
    @Override public int getWidth() { return 300; }
    @Override public int getHeight() { return ViewGroup.LayoutParams.MATCH_PARENT; }
    @Override public void onDialogCancelled() {}
  }

  /** The result dialog base gives its window the size that the subclass asks for once it is shown. */
  @Test
  public void resultDialogTakesTheSizeItsSubclassGives() {
    EmptyBaseActivity activity = Robolectric.buildActivity(EmptyBaseActivity.class).setup().get();
    SizedDialog dialog = new SizedDialog();
    dialog.show(activity.getSupportFragmentManager(), "sized");
    shadowOf(Looper.getMainLooper()).idle();
    WindowManager.LayoutParams attrs = dialog.getDialog().getWindow().getAttributes();
    assertEquals(300, attrs.width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attrs.height);
  }
}
