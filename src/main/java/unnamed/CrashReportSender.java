/*
 * Turns each ACRA crash report into a markdown file on the device: send opens the target file and
 * writes what format returns, and format runs the log writer and then the HDR report over one
 * builder, so their sections appear in that order. The configuration is kept only to open the
 * preferences ACRA itself uses. A failed write becomes a ReportSenderException, the way ACRA
 * learns a send failed.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.config.CoreConfiguration;
import org.acra.data.CrashReportData;
import org.acra.prefs.SharedPreferencesFactory;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.acra.sender.ReportSenderFactory;

/**
 * The crash reporter's sender (ACRA, which ClientApplication installs): the report in markdown
 * through the files' writers, the stack trace and the log (ReportLogWriter; the log goes with it
 * unless ACRA's own system-log setting is off) and then the decoders' HDR support
 * (HdrSupportReport, CodecCapabilityDumper's report section). The files name no place the report
 * goes, so it is kept as a file on the device, in the app's external files folder
 * (crash-reports/, one file per report, named by the report's id).
 */
public final class CrashReportSender implements ReportSender {
    public final CoreConfiguration config;

    public CrashReportSender(CoreConfiguration config) {
        this.config = config;
    }

    /** The report's text, as the files' writers write it. */
    public final String format(Context context, CrashReportData data) {
        ReportBuilder builder = new ReportBuilder();
        // An unset system-log preference counts as on, through the default true here.
        boolean logs = new SharedPreferencesFactory(context, config).create().getBoolean(ACRA.PREF_ENABLE_SYSTEM_LOGS, true);
        new ReportLogWriter(new ReportData(data), new ReportSettings(logs)).accept(builder);
        new HdrSupportReport(new CodecList(new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS), true)).apply(builder);
        return builder.toString();
    }

    @Override
    public void send(Context context, CrashReportData data) throws ReportSenderException {
        File folder = new File(context.getExternalFilesDir(null), "crash-reports");
        // The result of mkdirs is not checked: if the folder can't be made, opening the file fails
        // and the IOException below reports it.
        folder.mkdirs();
        // The report id names the file, so each report gets its own file, and sending the same
        // report again replaces it; the writer is UTF-8 and is closed by try-with-resources even
        // when writing fails.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, data.getString(ReportField.REPORT_ID) + ".md")), StandardCharsets.UTF_8)) {
            writer.write(format(context, data));
        } catch (IOException e) {
            throw new ReportSenderException("The crash report could not be written", e);
        }
    }

    /** Sent at once in the crashing process: writing a file needs no background job. */
    @Override
    public boolean requiresForeground() {
        return true;
    }

    /** How ACRA makes the sender (its plugin loader takes the factory by class). */
    public static final class Factory implements ReportSenderFactory {
        @Override
        public ReportSender create(Context context, CoreConfiguration config) {
            // A new sender per call, holding the configuration ACRA passes in.
            return new CrashReportSender(config);
        }
    }
}
