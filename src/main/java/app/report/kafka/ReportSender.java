/*
 * Background loop that drives KafkaReporter. Every 50 ms it posts all readyEvents and moves
 * failures to pendingEvents. It ends a wait once 5 s have passed, forceReport is set, or a post
 * returned the fast-success code 2. It then may flush currentEvent and runs checkAndReport on the
 * pending batches.
 */
package app.report.kafka;

public class ReportSender extends Thread {

  public final KafkaReporter reporter;

  public ReportSender(KafkaReporter rep) {
    reporter = rep;
  }

  @Override public void run() {
    super.run();

    while (true) {
      int timeSum = 0;
      final int sleepUnit = 50;
      final int maxSleep = 100 * sleepUnit;
      while (true) {
        try {
          int feedbackCode;
          do {
            Thread.sleep(sleepUnit);

            feedbackCode = 0;
            // Each ready batch gets exactly one post here. A failure marks its first retry and
            // adds it to pendingEvents before it is removed from readyEvents.
            for (final ReportEvent event : reporter.readyEvents) {
              final int postCode = reporter.postData(event.toString(), new KafkaReporter.ReportCallback() {
                @Override public void onResult(boolean success) {
                  if (!success) {
                    event.markRetry();
                    reporter.pendingEvents.add(event);
                  }
                }
              });
              // Once a post in this tick returns 2 the code stays 2, so one fast success ends the
              // wait early.
              if (feedbackCode != 2) {
                feedbackCode = postCode;
              }
              reporter.readyEvents.remove(event);
            }

            timeSum += sleepUnit;

            boolean canFlush =
                timeSum >= maxSleep || reporter.forceReport || feedbackCode == 2;
            if (canFlush) {
              break;
            }
          } while (true);

          timeSum = 0;

          // A negative gap means the clock moved backwards, and the batch is flushed at once.
          // Otherwise it flushes after 60 s or when forced.
          if (System.currentTimeMillis() - reporter.lastFlushTime >= 0) {
            if (System.currentTimeMillis() - reporter.lastFlushTime >= 60 * 1000
                || reporter.forceReport) {
              reporter.flushCurrentEvent();
            }
          } else {
            reporter.flushCurrentEvent();
          }
          //对发送失败的包进行检测
          if (reporter.pendingEvents.size() > 0) {
            // A fast post counts as force, so every pending batch that is not dropped is resent
            // without waiting and without counting a retry.
            KafkaReporter.checkAndReport(reporter, reporter.forceReport || feedbackCode == 2);
          }

          // Cleared only after the flush and retry step, so one force covers one whole pass.
          reporter.forceReport = false;
          break;
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
    }
  }

}
