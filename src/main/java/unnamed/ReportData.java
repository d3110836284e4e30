/*
 * Wraps one ACRA report and answers each field lookup from it by ReportField key through
 * getString, keeping no copy of the values.
 */
package unnamed;

import org.acra.ReportField;
import org.acra.data.CrashReportData;

/**
 * A crash report's collected fields as the report's writers read them: ACRA's CrashReportData
 * (a final class, so held rather than extended), a field read by getField.
 */
public final class ReportData {
    public final CrashReportData report;

    public ReportData(CrashReportData report) {
        this.report = report;
    }

    /** The field's collected text, or null when it was not collected. */
    public final String getField(ReportField field) {
        return report.getString(field);
    }
}
