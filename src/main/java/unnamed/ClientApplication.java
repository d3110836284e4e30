/*
 * Sets the process up in the order Android calls an Application. attachBaseContext runs before
 * onCreate, so the crash reporter is installed before the DI container starts and a failure during
 * startup can still be reported. onCreate then hands the application and the six module instances
 * to the container as one list.
 */
package unnamed;

import java.util.Arrays;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.collector.LogCatCollector;
import org.acra.collector.SimpleValuesCollector;
import org.acra.collector.StacktraceCollector;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.plugins.SimplePluginLoader;

/**
 * The program's Application: starts the DI container when the process starts, with the files'
 * module blocks that are in the build: TypedHandler kinds 9, 20 and 22, the parts whose classes
 * exist (AndroidModule, AppModule, AuthModule), the player screens' (PlaybackModule), the home screen's (HomeModule) and the search screen's (SearchModule). MultiCaseFunction kinds 6 and 11 register classes
 * that no file holds, under DefinitionFactory numbers that build other things, so they stay out.
 * It installs the crash reporter (ACRA) as the process starts: a crash's report (the fields that
 * the report's writers read) goes to CrashReportSender, and the crash then goes on to the system's
 * handler as before. Not final: Robolectric runs the tests under TestClientApplication, which starts a test WorkManager first.
 */
public class ClientApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        // Runs first so that the base context is attached before ACRA.init is given this
        // application.
        super.attachBaseContext(base);
        // SimplePluginLoader loads only the plugins named here. Reports are therefore gathered by
        // these three collectors and sent only through CrashReportSender's factory.
        ACRA.init(this, new CoreConfigurationBuilder()
                .withReportContent(ReportField.REPORT_ID, ReportField.IS_SILENT, ReportField.USER_CRASH_DATE, ReportField.STACK_TRACE, ReportField.LOGCAT)
                .withPluginLoader(new SimplePluginLoader(SimpleValuesCollector.class, StacktraceCollector.class, LogCatCollector.class, CrashReportSender.Factory.class))
                .withAlsoReportToAndroidFramework(true));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DependencyContainer.start(this, Arrays.<Function1>asList(new AndroidModule(), new AppModule(), new AuthModule(), new PlaybackModule(), new HomeModule(), new SearchModule()));
    }
}
