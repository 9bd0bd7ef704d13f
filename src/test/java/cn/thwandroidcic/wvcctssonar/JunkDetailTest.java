package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;

import app.cache.model.CacheEntry;
import app.config.model.SceneSelection;
import app.config.model.Segment;
import app.junk.detail.JunkDetailViewModel;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the junk detail list (JunkDetailViewModel): groups, their listed children and the total of the checked ones. */
@RunWith(RobolectricTestRunner.class)
public class JunkDetailTest {
  private static SceneSelection child(Segment group, long size, boolean selected) {
    CacheEntry junk = new CacheEntry();
    junk.setSize(size);
    SceneSelection c = new SceneSelection(selected, junk, group);
    group.getItems().add(c);
    return c;
  }

  @Test
  public void detailListsOpenGroupsAndTotalsTheCheckedChildren() {
    JunkDetailViewModel vm = new JunkDetailViewModel();
    Segment cache = new Segment("cache", 0L, true, true), logs = new Segment("logs", 0L, false, false);
    cache.setItems(new ArrayList<>());
    logs.setItems(new ArrayList<>());
    child(cache, 300, true);
    child(cache, 200, false);
    child(logs, 50, true);
    vm.getAllItems().add(cache);
    vm.getAllItems().add(logs);

    vm.refreshTotals();
    assertEquals(4, vm.getItems().getValue().size()); // the open group with its 2 children, then the closed one
    assertEquals(Long.valueOf(350), vm.getTotalSize().getValue());
  }
}
