package app.report

/** The event report as the change-background tabs name it. */
typealias ReportApi = core.common.event.report.api.ReportApi
