/*
 * A Task pairs a name and group with a Runnable block, a mutable state and a serial drawn from a
 * shared counter. Equality and hashing use only name and group. Two tasks with the same name and
 * group are therefore equal even when their serials and blocks differ.
 */
package app.scheduler

import app.lib.text.codec.strings.StringCodec
import java.util.concurrent.atomic.AtomicInteger

public class Task(val name: String, val group: Int) {
    public lateinit var block: Runnable
    /**
     * The scheduler runs a task only while its state is 1, and sets it to 2 just before running
     * it.
     */
    public var state: Int = (1);
    /**
     * Taken from the companion counter at construction, so the first Task gets 1, the next 2, and
     * so on.
     */
    public val serial: Int = idSequence.getAndIncrement();

    override fun toString(): String {
        return StringBuilder().append('{').append(name).append(':').append(group).append(StringCodec.decode(byteArrayOf(), 241)).append(serial).append(':').append(hashCode()).append('}')
            .toString();
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false
        return this.name == other.name && this.group == other.group
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + group
        return result
    }

    public companion object {
        @JvmField
        public val idSequence: AtomicInteger = AtomicInteger(1);
    }

}
