/*
 * Holds a static int state, set to -1 at class load.
 */
package app.report.kafka;

public class ReportConfig {
    public static int state = -1;
}
