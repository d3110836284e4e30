/*
 * Acts as a zero-argument supplier whose result is chosen by a byte tag fixed at construction. The
 * results cover many unrelated kinds: static factory results from SDK model classes, a constant,
 * fresh containers, a thrown error, and two reflective Method lookups on Android's SQLite classes.
 * Each get call runs the chosen branch again, so tags that create objects give a new instance on
 * every call. Any tag not listed falls to the default branch.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import org.jellyfin.sdk.model.api.EncodingOptions;
import org.jellyfin.sdk.model.api.ExternalIdInfo;
import org.jellyfin.sdk.model.api.ExternalIdMediaType;
import org.jellyfin.sdk.model.api.ExtraType;
import org.jellyfin.sdk.model.api.FileSystemEntryInfo;
import org.jellyfin.sdk.model.api.FileSystemEntryType;
import org.jellyfin.sdk.model.api.FontFile;
import org.jellyfin.sdk.model.api.ForceKeepAliveMessage;
import org.jellyfin.sdk.model.api.ForgotPasswordAction;
import org.jellyfin.sdk.model.api.ForgotPasswordResult;
import org.jellyfin.sdk.model.api.GeneralCommand;

public final class StreamingConfig implements Supplier {
    public final byte classId;

    public StreamingConfig(byte b) {
        this.classId = b;
    }

    @Override
    public final Object get() {
        byte b = this.classId;
        // Stays null unless a reflective lookup succeeds, so tags 25 and 26 return null on any
        // failure.
        Method method = null;
        switch (b) {
            case 0:
                return EncodingOptions.g();
            case 1:
                return EncodingOptions.i();
            case 2:
                return EncodingOptions.f();
            case 3:
                return EncodingOptions.a();
            case 4:
                return EncodingOptions.e();
            case 5:
                return EncodingOptions.b();
            case 6:
                return EncodingOptions.h();
            case 7:
                return EncodingOptions.c();
            case 8:
                // A new SubtitleHandlerSupplier is built on each call and its result is passed
                // straight through.
                return new SubtitleHandlerSupplier().get();
            case 9:
                return ExternalIdInfo.a();
            case 10:
                return ExternalIdMediaType.a();
            case 11:
                return ExtraType.a();
            case 12:
                return FileSystemEntryInfo.a();
            case 13:
                return FileSystemEntryType.a();
            case 14:
                return Boolean.FALSE;
            case 15:
                // Tag 15 never yields a value: every get call throws, so any caller that relies on
                // this default fails immediately with this message.
                throw new IllegalStateException("No FocusPersistManager provided");
            case 16:
                // A fresh, insertion-ordered map is made on each call, so callers never share
                // contents through it.
                return new LinkedHashMap();
            case 17:
                return FontFile.b();
            case 18:
                return FontFile.a();
            case 19:
                return ForceKeepAliveMessage.a();
            case 20:
                return ForceKeepAliveMessage.b();
            case 21:
                return ForgotPasswordAction.a();
            case 22:
                return ForgotPasswordResult.b();
            case 23:
                return ForgotPasswordResult.a();
            case 24:
                // Wraps a new mutable state starting at null in a ValueHolder, again a new one on
                // each call.
                return new ValueHolder(MediaUtils.mutableStateOf(null));
            case 25:
                // Reflective lookup of the hidden SQLiteDatabase.getThreadSession()
                try {
                    // With no parameter types this finds only a no-argument method declared on
                    // SQLiteDatabase itself; setAccessible lets it be called even though it is not
                    // public.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 26:
                // Reflective lookup of beginTransaction on the type returned by the cached method
                try {
                    // Reads the method cached lazily in TransactionMethodCache; when that value is
                    // null, the result stays null.
                    Method value = (Method) TransactionMethodCache.lazyMethod.getValue();
                    if (value != null) {
                        Class returnType = value.getReturnType();
                        if (returnType != null) {
                            // Searches the class that the cached method returns for a
                            // beginTransaction taking int, SQLiteTransactionListener, int and
                            // CancellationSignal, in that order; any other signature throws
                            // NoSuchMethodException, which is caught below.
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
            case 27:
                return GeneralCommand.b();
            case 28:
                return GeneralCommand.a();
            default:
                // Tags not listed above, including 29 and higher and any negative byte, return
                // this factory's result.
                return GeneralCommand.c();
        }
    }
}
