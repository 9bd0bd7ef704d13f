/*
 * Orders tasks by descending group, so a PriorityQueue's head has the highest group.
 */
package app.scheduler

import java.util.Comparator

public object TaskComparator : Comparator<Task> {
    override fun compare(o1: Task?, o2: Task?): Int {
        return o2!!.group - o1!!.group;
    }
}
