/*
 * Holds two weighted reward pools, one of decoded strings and one of GameAwardType values; each is
 * built once, on the first read of its Lazy value, and the same pool is reused afterward.
 */
package reward.config

import app.config.cache2.WeightedPool
import app.config.cache2.WeightedPool.Entry
import app.strings.KeyedStringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.codec.StringDecoder

class RewardTables {

    /** 字符串奖池及其权重 */
    val primaryRewards: Lazy<WeightedPool<String>> = lazy {

        WeightedPool<String>().apply {
            add(Entry(StringDecoder.decode(byteArrayOf(), 27)), 10)
            add(Entry(StringDecoder.decode(byteArrayOf(), 13)), 10)
            add(Entry(KeyedStringDecoder.decode(byteArrayOf(), 125)), 20)
            add(Entry(StringDecoder.decode(byteArrayOf(), 209)), 20)
            // This entry carries 70 of the pool's 130 total weight.
            add(Entry(KeyedStringDecoder.decode(byteArrayOf(), 109)), 70)
        }
    }

    /** 奖励类型奖池及其权重 */
    val giftRewards: Lazy<WeightedPool<GameAwardType>> = lazy {

        // The three award types' weights sum to 100.
        WeightedPool<GameAwardType>().apply {

            add(Entry(GameAwardType.REDPACKET), 20)

            add(Entry(GameAwardType.GIFTBAG), 40)

            add(Entry(GameAwardType.GOLD), 40)

        }

    }

}
