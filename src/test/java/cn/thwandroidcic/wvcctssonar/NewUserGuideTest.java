package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.guide.dialog.NewUserGuideDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The magic camera's new-user guide (app.guide.dialog.NewUserGuideDialog): it shows a sample of another face effect
 * than the current one (the current one comes under a hidden argument key, so it is the default, back-to-childhood,
 * number 1) and ends with that effect's number when tried, -2 when closed.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGuideTest {

  private List<Integer> show(FragmentActivity activity, NewUserGuideDialog dialog) {
    List<Integer> results = new ArrayList<>();
    dialog.setArguments(new android.os.Bundle());
    dialog.showDialog(activity.getSupportFragmentManager(), "guide").subscribe(results::add);
    shadowOf(Looper.getMainLooper()).idle();
    return results;
  }

  @Test
  public void newUserGuideOffersAnotherEffectAndEndsWithIt() throws Exception {
    Host.start(null, null);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    NewUserGuideDialog dialog = new NewUserGuideDialog();
    List<Integer> results = show(activity, dialog);
    RewardDialogsTest.save(dialog.getDialog().getWindow().getDecorView(), "new-user-guide");
    dialog.binding.btnConfirm.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, results.size());
    assertNotEquals(Integer.valueOf(1), results.get(0));
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("guide"));

    NewUserGuideDialog closed = new NewUserGuideDialog();
    List<Integer> closedResults = show(activity, closed);
    closed.binding.btnClose.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(-2), closedResults);
  }
}
