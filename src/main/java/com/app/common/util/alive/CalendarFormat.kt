package com.app.common.util.alive

import app.work.scheduler.WorkScheduler
import java.util.Calendar

/** The calendar's date and time as the work log writes it ([WorkScheduler.formatDateTime]). */
fun Calendar.formatDateTime(): String = WorkScheduler.formatDateTime(this)
