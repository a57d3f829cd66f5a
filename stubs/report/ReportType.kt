// Stand-in name for Facebook InstrumentData.Type.
package report

typealias ReportType = app.reports.ReportType
