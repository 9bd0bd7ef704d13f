package core.lib.common.task;

/** A queue for work off the caller's thread ({@code enqueue}). */
public interface TaskQueue extends tasks.core.internal.queue.TaskQueue {
}
