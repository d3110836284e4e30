/*
 * Writes the log parts of a report into a ReportBuilder and returns Unit. Constructor argument
 * order sets type. Passing data first gives 0, which writes the stack trace and then a Logcat
 * section. Passing settings first gives 1, which writes that section's body.
 */
package unnamed;

import kotlin.Unit;
import org.acra.ReportField;

public final class ReportLogWriter implements Consumer {
    public final byte type;
    public final ReportData data;
    public final ReportSettings settings;

    public ReportLogWriter(ReportData data, ReportSettings settings) {
        type = 0;
        this.data = data;
        this.settings = settings;
    }

    public ReportLogWriter(ReportSettings settings, ReportData data) {
        type = 1;
        this.settings = settings;
        this.data = data;
    }

    @Override
    public final Object accept(Object obj) {
        byte b = type;
        Unit unit = Unit.INSTANCE;
        ReportData reportData = data;
        ReportSettings settings = this.settings;
        ReportBuilder builder = (ReportBuilder) obj;
        switch (b) {
            case 0:
                builder.write("***" + "Stack Trace" + "***: ");
                ReportFormatter.writeField(builder, "log", reportData.getField(ReportField.STACK_TRACE));
                builder.append("  ");
                builder.append('\n');
                // The section body is a type-1 writer sharing the same data and settings, so
                // logcat output follows the stack trace.
                ReportFormatter.writeSection(builder, "Logcat", new ReportLogWriter(settings, reportData));
                break;

            default:
                // When logs are disabled, only a placeholder line is written instead of the LOGCAT
                // field.
                if (settings.enabled) {
                    ReportFormatter.writeField(builder, "log", reportData.getField(ReportField.LOGCAT));

                } else {
                    builder.write("Logs are disabled");
                }

                break;
        }

        return unit;
    }
}
