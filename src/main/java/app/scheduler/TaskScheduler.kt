/*
 * Keeps tasks in a priority queue ordered by group and offers the queue head to dispatch after
 * every add or removal. Dispatch then either runs a state-1 task at once, or posts a message that
 * brings a group-1 task back after 150 ms. For a task not in state 1, it counts repeats in depth.
 */
package app.scheduler

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.text.TextHelper
import java.util.PriorityQueue
import sdk.core.internal.executor.LooperHandler
import app.lib.text.codec.strings.StringCodec
import app.crash.Log2

/**
 * Runs queued tasks on the main looper, highest group first.
 */
public object TaskScheduler : Handler.Callback {

    @JvmField
    public val TAG: String = decodeXor(byteArrayOf(), 169)

    @JvmField
    public val logger: Log2.ClickEvent = Log2.create(decodeXor(byteArrayOf(), 54))

    /**
     * Initial capacity 5; every access in this object is made under synchronized(this).
     */
    public val queue: PriorityQueue<Task> by lazy { PriorityQueue(5, TaskComparator) }

    /**
     * Delivers posted messages to handleMessage on the main looper.
     */
    public val handler: Handler by lazy { LooperHandler(this, Looper.getMainLooper()) }

    /**
     * Counts consecutive dispatches of tasks not in state 1; reset to 0 whenever a state-1 task is
     * dispatched.
     */
    @JvmField
    public var depth: Int = 0

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                logger.debug(decodeXor(byteArrayOf(), 48) + msg.obj);
                // Passing true makes dispatch's delay zero, so a redelivered task is run or held
                // rather than posted again.
                dispatch(msg.obj as Task, true);
            }
        }
        return true
    }


    public fun enqueue(task: Task) {
        logger.debug(decodeXor(byteArrayOf(), 73) + task);
        synchronized(this) {
            queue.add(task);
        }

        // Offers the head rather than the added task, so a lower-group task waits behind higher
        // ones.
        synchronized(this) { queue.peek() }?.let { dispatch(it, false) };
    }

    public fun removeBySerial(serial: Int) {
        synchronized(this) {
            val iterator = queue.iterator();
            while (iterator.hasNext()) {
                val task = iterator.next();
                if (task.serial == serial) {
                    logger.debug(decodeXor(byteArrayOf(), 18) + task);
                    iterator.remove();
                    // Stops at the first match, since serials are assigned once per construction.
                    break;
                }
            }
        }
        logger.debug(decodeXor(byteArrayOf(), 61) + ' ' + serial);
        synchronized(this) { queue.peek() }?.let { dispatch(it, false) };
    }

    public fun dispatch(task: Task, isRunnableDelayed: Boolean) {
        if (task.state == 1) {
            depth = (0)
            // A group-1 task dispatched from enqueue gets 150; a group-2 task, or a group-1 task
            // redelivered by the handler, gets 0.
            val mDelayed = if (isRunnableDelayed || task.group != 1) 0L else 150L;
            logger.debug(decodeXor(byteArrayOf(), 121) + ',' + task + decodeXor(byteArrayOf(), 153) + mDelayed);
            if (mDelayed == 0L) {
                // a task of a higher group is still waiting in the queue
                if (synchronized(this) { queue.any { it.group > task.group } }) {
                    logger.debug(decodeXor(byteArrayOf(), 121) + ' ' + task.name + ' ' + decodeXor(byteArrayOf(), 120));
                    return;
                }
                logger.debug(StringCodec.decode(byteArrayOf(), 5) + task.state + TextHelper.decode(byteArrayOf(), 192) + task);
                // Setting state to 2 before run means a nested dispatch of the same task during
                // run takes the else branch.
                if (task.state == 1) {
                    logger.info(task.toString() + StringCodec.decode(byteArrayOf(), 66))
                    task.state = 2
                    task.block.run()
                }
                return
            }
            val message = handler.obtainMessage(1)
            message.obj = task
            handler.sendMessageDelayed(message, mDelayed)
        } else {
            // Starting from 0, four calls raise depth to 4, and the fifth removes the task and
            // dispatches the new head.
            if (depth > 3) {
                logger.debug(StringCodec.decode(byteArrayOf(), 86))
                removeBySerial(task.serial)
            } else {
                ++depth
            }

            logger.debug(decodeXor(byteArrayOf(), 173) + ' ' + task + StringCodec.decode(byteArrayOf(), 185) + depth);
        }
    }

    // Undoes the chained XOR over the bytes, then the key on the first byte.
    private fun decodeXor(bytes: ByteArray, key: Int): String {
        // Runs from the end so each byte is XORed with its neighbour before that neighbour is
        // itself undone.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
