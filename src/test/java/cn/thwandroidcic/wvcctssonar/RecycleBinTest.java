package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.codec.base64.Base64Decoder;
import app.data.model.RecordEntity;
import app.gallery.ClearAllCallback;
import app.gallery.EmptyStateObserver;
import app.gallery.RecycledFragment;
import app.gallery.SelectionToggler;
import app.gallery.databinding.ActivityRecycledBinding;
import app.gallery.manager.GalleryManager;
import app.gallery.recycled.RecycledPhotosActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.gallery.datebase.GalleryDataBase;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the recycle bin (J9), /gallery/recycled. The page shows its two tabs (photos, videos: hidden titles) and
 * their lists; the rows' check boxes pick records into the bin's selection, which sets the restore and delete
 * buttons. Each tab's list is searched by a hidden title key (RecycledRepository), so it stays empty; the delete
 * confirmation parses its colours from hidden strings and stops there; its confirm action purges the picked records;
 * the tab's select-all box picks the tab's list.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
  private static RecordEntity binned(long id, String name) throws Exception {
    File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    Files.write(copy.toPath(), new byte[] {1, 2, 3});
    RecordEntity record = new RecordEntity(id, copy.getPath(), 1700000000000L, "image", System.currentTimeMillis());
    GalleryDataBase.Companion.getDatabase().getGalleryDao().insert(record);
    return record;
  }

  @Test
  public void recycleBinShowsItsTabsAndActsOnThePickedRecords() throws Exception {
    RecordEntity a = binned(1, "a.jpg");
    RecordEntity b = binned(2, "b.jpg");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ARouter.getInstance().build("/gallery/recycled").navigation(host);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(RecycledPhotosActivity.class.getName(), started.getComponent().getClassName());
    RecycledPhotosActivity page = Robolectric.buildActivity(RecycledPhotosActivity.class, started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    ActivityRecycledBinding binding = page.requireContentBinding();
    assertEquals(2, binding.tabLayout.getTabCount());
    assertEquals(Base64Decoder.decodeBase64WithKey(new byte[0], 145), binding.tabLayout.getTabAt(0).getText().toString());
    assertEquals(2, binding.viewPager.getAdapter().getCount());
    RecycledFragment photos = (RecycledFragment) (Fragment) page.getSupportFragmentManager().getFragments().get(0);
    assertTrue("the tab's list is searched by a hidden title key", photos.getSelectedItems().isEmpty());

    // the rows' check boxes pick records; the page regroups them and enables its buttons
    View row = new View(page);
    new SelectionToggler().onItemClick(row, 0, a);
    new SelectionToggler().onItemClick(row, 1, b);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(a, b), page.getAllItems());
    assertEquals(1f, binding.restoreButton.getAlpha(), 0f);
    new SelectionToggler().onItemClick(row, 1, b);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(a), page.getAllItems());

    // the delete button asks for confirmation: the dialog's count colours are hidden strings
    assertThrows(IllegalArgumentException.class, () -> {
      binding.deleteButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
    });

    // confirming purges the picked record (bin file and row) and drops it from the selection
    new ClearAllCallback(Arrays.asList(a)).delete();
    Thread.sleep(1000);
    shadowOf(Looper.getMainLooper()).idle();
    List<RecordEntity> left = GalleryDataBase.Companion.getDatabase().getGalleryDao().loadAll();
    assertEquals(Arrays.asList(b), left);
    assertFalse(new File(a.getTitle()).exists());
    assertTrue(GalleryManager.getInstance().getRecycledData().getValue().isEmpty());

    // the tab's select-all box picks the tab's list (as the tab's list observer sets it); the picked count follows
    // the tab's type mark, read under a hidden key, so it matches no record and a second tap picks them again
    new EmptyStateObserver<Object>(photos).onChanged(left);
    photos.bindingOf().checkbox.performClick();
    assertEquals(left, GalleryManager.getInstance().getRecycledData().getValue());
    assertFalse(photos.getAllSelected());
    photos.bindingOf().checkbox.performClick();
    assertEquals(left, GalleryManager.getInstance().getRecycledData().getValue());

    // a tab with records hides its empty state; an empty tab shows it
    assertEquals(View.GONE, photos.bindingOf().emptyTitle.getVisibility());
    new EmptyStateObserver<Object>(photos).onChanged(Collections.emptyList());
    assertEquals(View.VISIBLE, photos.bindingOf().emptyContainer.getVisibility());
    assertEquals(View.VISIBLE, photos.bindingOf().emptyTitle.getVisibility());
  }

  /** A record is the same record by its id: read again with a later stamp, it still leaves the selection. */
  @Test
  public void recordReadAgainLeavesTheSelection() {
    GalleryManager.getInstance().getSelection().setSelected(Collections.emptyList());
    GalleryManager.getInstance().update(Arrays.asList(
        new RecordEntity(7, "c.jpg", 1700000000000L, "image", 1L), new RecordEntity(8, "d.jpg", 1700000000000L, "image", 1L)), false);
    GalleryManager.getInstance().update(Arrays.asList(
        new RecordEntity(7, "c.jpg", 1700000000000L, "image", 2L), new RecordEntity(8, "d.jpg", 1700000000000L, "image", 2L)), true);
    assertTrue(GalleryManager.getInstance().getRecycledData().getValue().isEmpty());
  }
}
