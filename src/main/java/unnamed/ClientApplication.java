package unnamed;

import java.util.Arrays;

import android.app.Application;

import kotlin.jvm.functions.Function1;

/**
 * The program's Application: starts the DI container when the process starts, with the files'
 * module blocks that are in the build: TypedHandler kinds 9, 20 and 22, the parts whose classes
 * exist (AndroidModule, AppModule, AuthModule), the player screens' (PlaybackModule), the home screen's (HomeModule) and the search screen's (SearchModule). MultiCaseFunction kinds 6 and 11 register classes
 * that no file holds, under DefinitionFactory numbers that build other things, so they stay out.
 * Not final: Robolectric runs the tests under TestClientApplication, which starts a test WorkManager first.
 */
public class ClientApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DependencyContainer.start(this, Arrays.<Function1>asList(new AndroidModule(), new AppModule(), new AuthModule(), new PlaybackModule(), new HomeModule(), new SearchModule()));
    }
}
