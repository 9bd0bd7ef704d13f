/*
 * Callback for resends: a successful post removes its event from pendingEvents, and a failed one
 * leaves it for the next retry pass.
 */
package app.report.kafka;

public class EventRemover implements KafkaReporter.ReportCallback {
  public final KafkaReporter reporter;
  public final ReportEvent event;

  public EventRemover(KafkaReporter reporter,ReportEvent event) {
    this.reporter = reporter;
    this.event = event;
  }

  @Override public void onResult(boolean success) {
    if (success) {
      reporter.pendingEvents.remove(event);
    }
  }
}
