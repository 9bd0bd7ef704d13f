package core.lib.common.viewmodel;

import java.util.concurrent.Executors;

import core.lib.common.task.TaskQueue;

public class CleanerViewModel {
    /** One background thread for database work. */
    public static final TaskQueue lazyHolder = Executors.newSingleThreadExecutor()::execute;
}
