// Stand-in for Crashlytics CrashlyticsReportWithSessionId (the report file and its session).
package reports

import java.io.File

class ReportResult(@JvmField val file: File, @JvmField val sessionId: String)
