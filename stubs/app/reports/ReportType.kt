// Stand-in for Facebook InstrumentData.Type.
package app.reports

enum class ReportType { Unknown, Analysis, AnrReport, CrashReport, CrashShield, ThreadCheck }
