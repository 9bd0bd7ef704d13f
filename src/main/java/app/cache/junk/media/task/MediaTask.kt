package app.cache.junk.media.task

/** A junk job's scan-and-delete task (the clean actions), under the name the job imports. */
typealias MediaTask = app.media.task.BaseCleanAction
