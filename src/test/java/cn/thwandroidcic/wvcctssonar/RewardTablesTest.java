package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mc.cpyr.lib_common.dialog.GameAwardType;
import java.util.EnumMap;
import java.util.Map;
import org.junit.Test;
import reward.config.RewardTables;

/** Rule of the scratch card's rewards: a gift is a red packet, a gift bag or gold, weighted 20:40:40. */
public class RewardTablesTest {
  @Test
  public void giftRewardsFollowTheirWeights() {
    RewardTables tables = new RewardTables();
    Map<GameAwardType, Integer> counts = new EnumMap<>(GameAwardType.class);
    for (int i = 0; i < 10000; i++) {
      counts.merge(tables.getGiftRewards().getValue().pick(), 1, Integer::sum);
    }
    assertEquals(3, counts.size());
    assertTrue(counts.get(GameAwardType.REDPACKET) > 1500 && counts.get(GameAwardType.REDPACKET) < 2500);
    assertTrue(counts.get(GameAwardType.GIFTBAG) > 3500 && counts.get(GameAwardType.GOLD) > 3500);
  }
}
