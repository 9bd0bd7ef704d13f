/*
 * Holds a progress value seeded at a random 24 to 48 and builds a Header of three tagged actions,
 * each waiting 700 ms and then lowering progress to a fraction of the value read when getTaskData
 * was called. Every action scales that captured value, so the reductions do not compound: 40
 * becomes 38, 36 and 34 when run in order.
 */
package app.cooldown.viewmodel

import androidx.lifecycle.MutableLiveData
import app.codec.base64.Base64Decoder
import app.config.model.Header
import app.config.model.TaggedAction
import app.ui.base.binding2.BaseViewModel
import app.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import kotlin.random.Random

class CoolDownViewModel : BaseViewModel() {
    val progress = MutableLiveData<Int>()

    init {
        // Both ends of the range are included, so 24 and 48 can both occur.
        progress.setValue((24..48).random(Random.Default))
    }

    fun getTaskData(): Header {
        // A null progress falls back to 0, and then every action sets 0.
        val progressValue = progress.value ?: 0
        val tasks = mutableListOf<TaggedAction>()
        System.currentTimeMillis()
        tasks.add(
            TaggedAction(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    23
                ),
                suspend {
                    delay(700)
                    // LiveData.setValue must run on the main thread, so these suspend blocks must
                    // be resumed there.
                    progress.setValue((progressValue * 0.95f).toInt())
                    true
                }
            )
        )
        tasks.add(
            TaggedAction(
                Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    245
                ),
                suspend {
                    delay(700)
                    progress.setValue((progressValue * 0.90f).toInt())
                    true
                }
            )
        )
        tasks.add(
            TaggedAction(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    205
                ),
                suspend {
                    delay(700)
                    // toInt truncates, so 47 gives 39, not 40.
                    progress.setValue((progressValue * 0.85f).toInt())
                    true
                }
            )
        )
        // The actions stay in the order they were added.
        return Header(
            ByteStringDecoder.decode(
                byteArrayOf(),
                114
            ), "", tasks
        )
    }

    companion object {
        /**
         * Runs once, when the class is first initialised.
         */
        init {
            // Result is discarded; the call only runs for its side effects.
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 235)
        }
    }
}
