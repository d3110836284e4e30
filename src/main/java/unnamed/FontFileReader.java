/*
 * Collects unrelated static helpers. Two composable setting rows resolve a SettingsStateHelper
 * from the current Koin scope, collect one setting into state and render a SettingRow with a
 * remembered SettingUpdater. packRange and coerceRange store a start/end pair in one long. The
 * font-file helpers create uniquely named files in the cache directory, fill them from a raw
 * resource or a stream, and memory-map the content behind a URI. rememberAsyncPainter publishes
 * one shared image loader through an AtomicReference and keeps one AsyncPainter per composition
 * slot, updating its input on each recomposition.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FontFileReader {
    /**
     * The composables here read the composer's remembered slots in a fixed order, helper first and
     * then callback. The order must stay the same on every pass, because rememberedValue returns
     * the next slot rather than a named one. Whether the body runs at all is decided by
     * composer.shouldExecute from the low bit of i and whether i is nonzero. Otherwise the group
     * is skipped and its previous output is kept.
     */
    public static final void provideLoaderScope(int i, Composer composer) {
        composer.startRestartGroup(1210801106);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Navigator navigator = (Navigator) composer.consume(NavigatorLocal.KEY);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            // Using | instead of || makes both changed calls run on every pass, so each
            // composition consumes the same comparison slots. The helper is resolved again when
            // the Koin scope differs from last time, or when the slot still holds the DEFAULT
            // marker, as on the first pass.
            boolean scopeChanged = composer.changed(null) | composer.changed(koinScope);
            Object rememberedHelper = composer.rememberedValue();
            SingletonValue empty = DefaultHolder.DEFAULT;
            if (scopeChanged || rememberedHelper == empty) {
                rememberedHelper = SizeConversions.resolveViewModel(SettingsStateHelper.class, koinScope, null, null, composer);
                composer.updateRememberedValue(rememberedHelper);
            }
            // The same MutableState is handed to the SettingUpdater below, together with the
            // navigator.
            MutableState state = StateCollectors.collectSetting(
                    (SettingsStateHelper) rememberedHelper,
                    SettingsStateHelper.loaderSetting, composer);
            // The callback is rebuilt only when the state object or the navigator instance
            // changes. Otherwise SettingRow receives the identical SettingUpdater on each
            // recomposition.
            boolean stateChanged = composer.changed(state) | composer.changedInstance(navigator);
            Object callback = composer.rememberedValue();
            if (stateChanged || callback == empty) {
                callback = new SettingUpdater(state, navigator, (byte) 3);
                composer.updateRememberedValue(callback);
            }
            SettingRow.render((Consumer) callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block is set to a restarter carrying the same
        // i, so the runtime can re-run this function on its own later.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(i, (byte) 29);
        }
    }

    /**
     * Same flow as provideLoaderScope, but it collects sessionSetting and uses differently tagged
     * SettingUpdater and restarter objects. It also has its own group key.
     */
    public static final void provideSessionScope(int i, Composer composer) {
        composer.startRestartGroup(1348366240);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Navigator navigator = (Navigator) composer.consume(NavigatorLocal.KEY);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean scopeChanged = composer.changed(null) | composer.changed(koinScope);
            Object rememberedHelper = composer.rememberedValue();
            SingletonValue empty = DefaultHolder.DEFAULT;
            if (scopeChanged || rememberedHelper == empty) {
                rememberedHelper = SizeConversions.resolveViewModel(SettingsStateHelper.class, koinScope, null, null, composer);
                composer.updateRememberedValue(rememberedHelper);
            }
            MutableState state = StateCollectors.collectSetting(
                    (SettingsStateHelper) rememberedHelper,
                    SettingsStateHelper.sessionSetting, composer);
            boolean stateChanged = composer.changed(state) | composer.changedInstance(navigator);
            Object callback = composer.rememberedValue();
            if (stateChanged || callback == empty) {
                callback = new SettingUpdater(state, navigator, (byte) 7);
                composer.updateRememberedValue(callback);
            }
            SettingRow.render((Consumer) callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestarter(i, (byte) 17);
        }
    }

    /**
     * The getClass calls fail with NullPointerException on a null json or name before any work is
     * done. The store is built from the name and json's configuration, not from json itself.
     */
    public static final AudioSessionStore createNamedEntry(Json json, String str) {
        json.getClass();
        str.getClass();
        JsonSettings configuration = json.configuration;
        return new AudioSessionStore(str, configuration);
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits. For example, packRange(3, 5)
     * gives (3L << 32) | 5 = 12884901893. The mask turns end into a long without sign extension,
     * so the low half never spills into the high half.
     */
    public static final long packRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            Preconditions2.throwIllegalArgument("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        long packed = (i2 & 4294967295L) | ((long) i << 32);
        int marker = RangeDefaults.marker;
        return packed;
    }

    public static final long coerceRange(int i, long j) {
        int i2 = RangeDefaults.marker;
        // Unpacks the start from the high half and clamps it into 0..i; the end below gets the
        // same treatment from the low half.
        int i3 = (int) (j >> 32);
        if (i3 < 0) {
            i3 = 0;
        }
        if (i3 > i) {
            i3 = i;
        }
        int i4 = (int) (4294967295L & j);
        if (i4 < 0) {
            i4 = 0;
        }
        if (i4 > i) {
            i4 = i;
        }
        // If neither half moved, j itself is returned and no repack happens; otherwise the clamped
        // pair is packed again. Example: i = 10 and j = packRange(4, 15) give start 4 and end 10,
        // so the result is packRange(4, 10). Start is never reordered against end.
        return (i3 == ((int) (j >> 32)) && i4 == ((int) (4294967295L & j))) ? j : packRange(i3, i4);
    }

    /**
     * Opens raw resource i and lets copyStreamToFile write it to the file. The stream opened here
     * is closed in finally whatever the result, and an error while closing is ignored, so the
     * return value reflects only the copy.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyStreamToFile(file, inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    /**
     * Overwrites file from the stream in 1 KB chunks until read returns -1. It returns true on
     * success and false after logging any IOException. The caller keeps ownership of inputStream;
     * only the output stream is closed here.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // allowThreadDiskWrites returns the policy that was in force. The finally block restores
        // it, so the relaxed StrictMode policy covers only this copy, even when the copy fails.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // append is false, so any existing contents of the file are replaced.
            fileOutputStream = new FileOutputStream(file, false);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            return true;
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error copying resource contents to temp file: ");
            sb.append(e.getMessage());
            Log.e("TypefaceCompatUtil", sb.toString());
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    /** viewbinding's findChildViewById, which moved to ViewBindings. */
    public static View findViewByIdRecursive(View view, int i) {
        return ViewBindings.findViewByIdRecursive(view, i);
    }

    /**
     * Returns a new empty file in the cache directory. It returns null when there is no cache
     * directory or when all 100 candidate names fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix is built from the process and thread ids, so concurrent threads and processes
        // start from different names. Each attempt adds the index through
        // SizeConversions.appendIndex.
        StringBuilder sb = new StringBuilder(".font");
        sb.append(android.os.Process.myPid());
        sb.append("-");
        sb.append(android.os.Process.myTid());
        sb.append("-");
        String obj = sb.toString();
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, SizeConversions.appendIndex(obj, i));
            try {
                // createNewFile checks and creates in one atomic step, creating the file only if
                // it does not already exist, so a returned file was made by this call. An existing
                // name or an IOException moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Returns the URI's whole content as a read-only mapped buffer. It returns null when the
     * resolver yields no descriptor or any IOException occurs. Other throwables propagate after
     * the stream and descriptor are closed, with any close failures attached as suppressed.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (openFileDescriptor == null) {
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                    return null;
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // The mapping covers bytes 0 through channel.size(). Per FileChannel.map, it
                    // stays valid after the stream, channel and descriptor are closed below.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileInputStream.close();
            } catch (Throwable th3) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            openFileDescriptor.close();
            return map;
        } catch (IOException unused) {
            return null;
        }
    }

    public static final AsyncPainter rememberAsyncPainter(Object obj, Composer composer) {
        StateTransform transform = AsyncPainter.DEFAULT_TRANSFORM;
        SingletonValue contentScale = ScaleDefaults.FIT;
        Context context = (Context) composer.consume(AndroidLocals.context);
        // The loader is shared through a static AtomicReference. It is read directly first, and
        // the publishing loop below runs only when the reference holds no ImageLoaderHandle.
        AtomicReference atomicReference = LoaderSingleton.reference;
        Object current = atomicReference.get();
        ImageLoaderHandle imageLoader;
        if (current instanceof ImageLoaderHandle) {
            imageLoader = (ImageLoaderHandle) current;
        } else {
            imageLoader = null;
        }
        if (imageLoader == null) {
            ImageLoaderHandle created = null;
            // Publish a single shared loader; another thread may win the race.
            retry: while (true) {
                Object existing = atomicReference.get();
                if (existing instanceof ImageLoaderHandle) {
                    imageLoader = (ImageLoaderHandle) existing;
                } else {
                    if (created == null) {
                        Context applicationContext = context.getApplicationContext();
                        LoaderFactory factory = LoaderDefaults.factory;
                        // The loader is built from the application context at most once per call
                        // and reused across retries, so a lost race discards at most one instance.
                        created = LoaderCreator.create(applicationContext);
                    }
                    imageLoader = created;
                    created = imageLoader;
                }
                // If the CAS fails while the reference still equals existing, it is retried. If
                // another thread changed the reference, the outer loop reads it again and adopts
                // that loader when it is an ImageLoaderHandle.
                do {
                    if (atomicReference.compareAndSet(existing, imageLoader)) {
                        break retry;
                    }
                } while (atomicReference.get() == existing);
            }
        }
        EqualityDelegate equalityDelegate = (EqualityDelegate) composer.consume(EqualityLocals.delegate);
        composer.startReplaceGroup(-1242991349);
        Trace.beginSection("rememberAsyncImagePainter");
        AsyncPainter painter;
        try {
            // The request is derived from the model on every recomposition. Together with the
            // loader and the equality delegate, it forms the input that is compared against the
            // painter's current one below.
            PainterRequest request = RequestBuilders.fromModel(obj, composer);
            RequestBuilders.validate(request);
            PainterInput input = new PainterInput(imageLoader, request, equalityDelegate);
            Object rememberedPainter = composer.rememberedValue();
            SingletonValue empty = DefaultHolder.DEFAULT;
            // The painter is created only on the first pass. Later passes reuse it and only update
            // its fields, so its state survives recomposition.
            if (rememberedPainter == empty) {
                rememberedPainter = new AsyncPainter(input);
                composer.updateRememberedValue(rememberedPainter);
            }
            painter = (AsyncPainter) rememberedPainter;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ScopeHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            painter.scope = (TaskScope) rememberedScope;
            painter.transform = transform;
            painter.contentScale = contentScale;
            PreviewHandler previewHandler;
            // A preview handler is read only in inspection mode. The two branches use distinct
            // replace-group keys, so the slot layout stays consistent when the mode differs.
            if ((Boolean) composer.consume(AndroidLocals.INSPECTION_MODE)) {
                composer.startReplaceGroup(2019030948);
                previewHandler = (PreviewHandler) composer.consume(PreviewLocals.handler);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(2019088453);
                composer.endReplaceGroup(false);
                previewHandler = null;
            }
            painter.previewHandler = previewHandler;
            // A changed input replaces the painter's input. The request restarts right away only
            // if the painter is already remembered, and inputState takes the input only while it
            // is still null.
            if (!painter.input.equals(input)) {
                painter.input = input;
                if (painter.isRemembered) {
                    painter.restartRequest();
                }
                painter.inputState.compareAndSet(null, input);
            }
            composer.endReplaceGroup(false);
        } finally {
            Trace.endSection();
        }
        return painter;
    }
}
