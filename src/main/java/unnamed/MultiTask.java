/*
 * Bundles many unrelated zero-argument actions into one callable object: the byte tag picks a
 * branch in a(), and that branch casts the stored payload to the type it needs. Callers build an
 * instance with a payload and a tag, then call a(). Any tag from 0 to 28 has its own case, and
 * every other tag falls to the default. Some branches act only for their side effects and return
 * vy5.a. Others build and return an object, such as a database helper, an animated GIF image, a
 * memory cache or a packed window size. No state is shared between calls beyond the two final
 * fields.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.RenderersFactory;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

/**
 * Immutable once built, so a given instance runs the same branch on every call to a(), though what
 * that branch does still depends on the payload's own state.
 */
public final class MultiTask implements hp1 {
    /**
     * Selects the branch in a(). Any value outside 0 to 28 reaches the default case, which expects
     * a HasImageProvider payload.
     */
    public final byte kind;
    /**
     * Cast in a() to the type that the selected case expects. A payload of the wrong type throws
     * ClassCastException at that cast.
     */
    public final Object payload;

    public MultiTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        // Only case 12 assigns this, when its wrapper walk reaches an Activity, IME service or
        // Application.
        Context context = null;
        // Shared result slot. Cases 26 and 28 return it still null on their early exits if the
        // reporting call before them returns.
        Object o = null;
        switch (kind) {
            case 0:
                // Cancels the binder's scope with no cause attached.
                ThemeSwitch.cancelAll(((ViewFlowBinder) payload).scope, null);
                return vy5.a;
            case 1:
                return ((ResultProvider) payload).get();
            case 2:
                return vy5.a;
            case 3: {
                Navigator nav = (Navigator) payload;
                nav.navigateBack();
                return vy5.a;
            }
            case 4:
                // Kotlin's asList wraps the original array rather than copying it, so writes
                // through either one are visible in the other.
                return kotlin.collections.ArraysKt.asList((Object[]) payload);
            case 5:
                return new StoredServersReader((AuthenticationStore) payload).a();
            case 6: {
                ErrorHolder errorHolder = (ErrorHolder) payload;

                // Dereferences the held value, so a null value throws NullPointerException.
                // Otherwise the next line throws ClassCastException, so this case always ends in
                // an exception.
                errorHolder.value.getClass();

                throw new ClassCastException();
            }
            case 7:
                return BufferHelper.flush((BufferHelper) payload);
            case 8:
                // Hands back the payload itself, only retyped.
                return (FloatRect) payload;
            case 9: {
                FragmentHost host = (FragmentHost) payload;
                ItemAdapter adapter = host.itemAdapter;
                FocusState state = adapter.focusState;
                // Acts only when a focus state exists and either start is enabled and the current
                // item is not at the start, or end is enabled and the current item is at the end.
                if (state != null && ((state.startEnabled && !host.currentItem.isAtStart()) || (host.itemAdapter.focusState.endEnabled && host.currentItem.isAtEnd()))) {
                    ((LinearLayout) host.binding.root).requestFocus();
                    host.itemAdapter.remove(host.currentItem);

                    ItemAdapter adapter2 = host.itemAdapter;
                    // The adapter keeps its count apart from its list, so the count is lowered by
                    // hand after the removal.
                    adapter2.itemCount--;

                    ItemHolder holder = host.currentItem;
                    holder.getClass();
                    ItemAdapter adapter3 = host.itemAdapter;
                    host.onItemRemoved(adapter3.items.indexOf(holder));
                }
                return null;
            }
            case 10: {
                CleanupHolder cleanupHolder = (CleanupHolder) payload;
                hp1 supplier = cleanupHolder.cleanup;

                // The cleanup hook is optional, and TRUE is returned whether or not it ran.
                if (supplier != null) {
                    supplier.a();
                }
                return Boolean.TRUE;
            }
            case 11:
                return ConvertUtils.A((IntPair) payload);
            case 12: {
                MeasureRequest req = (MeasureRequest) payload;
                boolean same = PackedUtils.b(0x0L, 0x0L);
                View view = req.view;
                // Chooses between measuring from the view's context and returning a zero size,
                // based on PackedUtils.b.
                if (same) {
                    Context ctx = view.getContext();

                    // Walks the wrapper chain up to the hosting Activity, IME service or Application.
                    Context contextWrapper = ctx;
                    // The walk stops with context still null when a wrapper's base is null or the
                    // chain ends at a plain, non-wrapper context. Either way, control drops to the
                    // configuration-based fallback below.
                    while (contextWrapper instanceof ContextWrapper) {
                        if (!(contextWrapper instanceof Activity) && !(contextWrapper instanceof InputMethodService) && !(contextWrapper instanceof Application)) {
                            ContextWrapper wrapper = (ContextWrapper) contextWrapper;

                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                            contextWrapper = wrapper.getBaseContext();
                        } else {
                            context = contextWrapper;

                            break;
                        }
                    }

                    if (context != null) {
                        WindowMetricsHolder.INSTANCE.getClass();
                        WindowMetricsPolicy policy = WindowMetricsPolicy.policy;
                        WindowMetricsConfig winConfig = WindowMetricsPolicy.config;
                        winConfig.getClass();

                        int sdk = Build.VERSION.SDK_INT;

                        // Picks the calculator by API level: 34 and up uses V34, 30 to 33 uses
                        // V30, and anything lower uses Legacy. For example, SDK 31 selects V30.
                        fa6 metrics = (sdk >= 34 ? V34.calculator : sdk >= 30 ? V30.calculator : Legacy.calculator)
                                .compute(context, winConfig.mode);

                        // Packs width into the high and height into the low 32 bits.
                        int width = metrics.a().width();
                        // For a width of 1080 and a height of 2400 this gives 0x0000043800000960.
                        // The mask stops a height with its top bit set from sign-extending into
                        // the width half.
                        long size = 0xFFFFFFFFL & metrics.a().height() | (long) width << 32;

                        oy0 density = MetadataParser.getDensity(context);
                        long j = size;
                        long low = ComposeKt.Q(j);
                        low = SizeConversions.d(low, density);

                        // Pairs the raw packed window size with its value converted by the
                        // context's density.
                        return new LongPair(j, low);
                    }

                    // Fallback when no hosting component was found: the size comes from the
                    // configuration's dp dimensions instead of window metrics.
                    Configuration config = ctx.getResources().getConfiguration();
                    oy0 density = MetadataParser.getDensity(ctx);

                    long size2 = ix2.a(config.screenWidthDp, config.screenHeightDp);
                    long sizeInt = size2;

                    long converted = SizeConversions.f(sizeInt, density);

                    // Each 32-bit half of the converted value holds a float's bits. Each half is
                    // turned back into a float and truncated toward zero, so 411.7f becomes 411.
                    long hi = converted >> 32;
                    int xInt = (int) Float.intBitsToFloat((int) hi);
                    int yInt = (int) Float.intBitsToFloat((int) (converted & 0xFFFFFFFFL));

                    // Repacks the two ints in the same layout as the window path, x in the high
                    // bits and y in the low bits.
                    long synthSize = (long) yInt & 0xFFFFFFFFL | ((long) xInt) << 32;

                    return new LongPair(synthSize, sizeInt);
                } else {
                    oy0 density = MetadataParser.getDensity(view.getContext());

                    // Zero size, converted by density like the other paths, so callers always
                    // receive a LongPair.
                    long dp = 0L;
                    long sized = ComposeKt.Q(dp);

                    sized = SizeConversions.d(sized, density);
                    LongPair pair = new LongPair(dp, sized);

                    return pair;
                }
            }
            case 13: {
                ItemSource provider = (ItemSource) payload;

                FragmentManager list = provider.getItems();
                ListenerCallback callback = new ListenerCallback(list, (byte) 0);

                // Registers the callback on the manager returned by the source, passing false as
                // the second argument.
                list.addListener(callback, false);

                return vy5.a;
            }
            case 14:
                return ((ResourceLoader) payload).load(":memory:");
            case 15:
                return ((TextFieldStateHolder) payload).getTextLayoutResult();
            case 16: {
                ho3 state = (ho3) payload;

                // The animator starts at an offset of 0.0.
                ScrollAnimator animator = new ScrollAnimator(state, 0.0f);

                return animator;
            }
            case 17: {
                ResourceHandle handle = (ResourceHandle) payload;
                handle.close();

                return vy5.a;
            }
            case 18:
                return new SingleCaptureLambda(payload, (byte) 18).invoke();
            case 19: {
                ValueSource source = (ValueSource) payload;

                return new ValueWrapper(source, (byte) 2);
            }
            case 20: {
                return new ExoPlayerFactory(payload).a();
            }
            case 21: {
                ViewBinder viewBinder = (ViewBinder) payload;
                viewBinder.release();

                return vy5.a;
            }
            case 22: {
                DatabaseOptions options = (DatabaseOptions) payload;
                Context ctx = options.q;
                String dbPath = options.r;

                SQLiteOpenHelper dbHelper;
                // When a name is given and flag t is set, the database file goes under the
                // no-backup files directory and the helper gets its absolute path. Otherwise r is
                // passed as it is, including when it is null.
                if (dbPath != null && options.t) {
                    File noBackup = ctx.getNoBackupFilesDir();
                    // Throws NullPointerException if the platform returns no no-backup directory.
                    File parentDir = (File) Objects.requireNonNull(noBackup);
                    File dbFile = new File(parentDir, dbPath);
                    String absPath = dbFile.getAbsolutePath();

                    DatabaseCallback callback = new DatabaseCallback((byte) 5);
                    dbHelper = new DatabaseHelper(ctx, absPath, callback, options.s, options.u);
                } else {
                    String path = options.r;
                    DatabaseCallback callback = new DatabaseCallback((byte) 5);
                    dbHelper = new DatabaseHelper(ctx, path, callback, options.s, options.u);
                }

                boolean walEnabled = options.w;
                // Write-ahead logging is applied to the helper before it is handed out.
                dbHelper.setWriteAheadLoggingEnabled(walEnabled);

                return dbHelper;
            }
            case 23: {
                RecordingHolder recordingHolder = (RecordingHolder) payload;

                RecordingFragment fragment = recordingHolder.fragment;
                // Opens the picker for the fragment's program id, with a ReloadTask tagged 1 that
                // wraps the same holder.
                OptionPicker.showOnView(fragment, fragment.program.getId(), new ReloadTask(recordingHolder, (byte) 1));
                return null;
            }
            case 24: {
                FragmentRef fragmentRef = (FragmentRef) payload;
                Object holder = fragmentRef.owner;

                RecordingFragment fragment;
                RecordingHolder recHolder = (RecordingHolder) holder;
                fragment = recHolder.fragment;

                // Both timers are cleared before the cached item is pointed at the program id and
                // the toast is shown.
                fragment.setRecSeriesTimer(null);

                fragment.setRecTimer(null);

                ((CachedItem) fragment.cachedItem.getValue()).itemId = fragment.program.getId();

                Context ctx = fragment.U();
                ToastHelper.showToastRes(ctx, 2131886735);

                return null;
            }
            case 25: {
                FragmentRef fragmentRef = (FragmentRef) payload;

                RecordingFragment fragment = ((RecordingHolder) fragmentRef.owner).fragment;

                Context ctx = fragment.U();
                // Uses the same string resource as case 24, but resolves it to text before showing
                // it.
                String msg = fragment.w(2131886735);
                ToastHelper.showToast(ctx, msg);

                String fragmentId = fragment.programInfo.getId();

                // The id string is turned into a UUID because the cached item stores a UUID.
                UUID serializedId = UUIDSerializerKt.toUUID(fragmentId);

                ((CachedItem) fragment.cachedItem.getValue()).itemId = serializedId;

                kotlin.Lazy apiLazy = fragment.navigation;
                NavigationController navProvider = (NavigationController) apiLazy.getValue();
                // Goes back when the navigator can. Otherwise it resets the stack to HOME with the
                // flag false.
                if (((Navigator) navProvider).canGoBack()) {
                    NavigationController nav2 = (NavigationController) apiLazy.getValue();
                    ((Navigator) nav2).navigateBack();
                } else {
                    NavigationController nav3 = (NavigationController) apiLazy.getValue();
                    NavigationRoute route = NavigationRoutes.HOME;
                    boolean flag = false;

                    ((Navigator) nav3).reset(route, flag);
                }

                return null;
            }
            case 26: {
                ls1 source = (ls1) payload;
                k42 buf = source.a;
                Constraints2 constraints = source.b;

                // The stream is read from the decoded buffer returned here, not from the raw one.
                k42 decoded = ConvertUtils.C(buf, true);

                Movie movie;
                // Closes the source in every case, passing along a decoding failure.
                try {
                    movie = Movie.decodeStream(decoded.K().P());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        BaseNode.closeSuppressed(decoded, e);
                    }
                }
                // Success path: the stream is closed here with no pending exception. The failure
                // path closed it already and rethrew, so it is never closed twice.
                BaseNode.closeSuppressed(decoded, null);

                // A missing movie, or one with a zero or negative width or height, counts as a
                // failed decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    SwitchDispatcher.i("Failed to decode GIF.");
                    return o;
                }

                Constraints2 opts = constraints;
                Constraints2 reader = constraints;

                boolean isOpaque = movie.isOpaque();

                Bitmap.Config finalConfig;
                // Opaque GIFs use RGB_565 when option h allows it. Otherwise ARGB_8888 is used
                // when AudioManagerHolder.v accepts ImageOptions.a, and failing that the
                // configured option b applies.
                if (isOpaque && ((Boolean) OptionsReader.get(reader, ImageOptions.h)).booleanValue()) {
                    Bitmap.Config rgb = Bitmap.Config.RGB_565;
                    finalConfig = rgb;
                } else {
                    if (AudioManagerHolder.v(ImageOptions.a(opts))) {
                        Bitmap.Config argb = Bitmap.Config.ARGB_8888;
                        finalConfig = argb;
                    } else {
                        finalConfig = (Bitmap.Config) OptionsReader.get(reader, ImageOptions.b);
                    }
                }

                ColorSpaceRef colorSpace = constraints.c;
                AnimatedDrawable drawable = new AnimatedDrawable(movie, finalConfig, colorSpace);

                OptionKey repeatKey = DecodeOptions.a;
                // The value -2 leaves the drawable's own repeat setting. Values of -1 and above
                // are stored, and anything below -1 is rejected; for example, -3 reports "Invalid
                // repeatCount: -3".
                if (((Number) OptionsReader.get(reader, repeatKey)).intValue() != -2) {
                    int repeatCount = ((Number) OptionsReader.get(reader, repeatKey)).intValue();
                    if (repeatCount < -1) {
                        String msg = SizeConversions.y("Invalid repeatCount: ", repeatCount);
                        SwitchDispatcher.g(msg);
                        return o;
                    }
                    drawable.G = repeatCount;
                }

                hp1 onStart = (hp1) OptionsReader.get(reader, DecodeOptions.c);
                hp1 onEnd = (hp1) OptionsReader.get(reader, DecodeOptions.d);

                // A listener is attached only when at least one of the start or end callbacks was
                // supplied.
                if (onStart != null || onEnd != null) {
                    ListenerWrapper listener = new ListenerWrapper(onStart, onEnd);
                    drawable.u.add(listener);
                }

                boolean hasTransformations = OptionsReader.get(reader, DecodeOptions.b) != null;
                // Any non-null transformation option ends in throwUnexpected instead of producing
                // a drawable.
                if (hasTransformations) {
                    ThrowHelper.throwUnexpected();
                    return o;
                }

                drawable.H = null;
                drawable.I = ChangeMode.UNCHANGED;
                drawable.J = false;
                drawable.invalidateSelf();

                g32 image = EmojiCompatCallback.m(drawable);
                o = new qq0(image, false);

                return o;
            }
            case 27: {
                Http2Session session = (Http2Session) payload;
                session.getClass();

                // An IOException from the write on M closes the connection, with PROTOCOL_ERROR
                // given as both codes and the exception as the cause.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    session.M.o(2, 0, false);
                } catch (IOException e) {
                    ab1 err = ab1.PROTOCOL_ERROR;
                    session.closeConnection(err, err, e);
                }

                return vy5.a;
            }
            case 28: {
                ContextHolder contextHolder = (ContextHolder) payload;
                Context ctx3 = (Context) contextHolder.q;
                // Starts from 20% of the app's memory class and drops to 15% on low-RAM devices.
                // If the lookup fails, 20% is kept.
                double d = 0.2;

                try {
                    Object systemService = ctx3.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    ActivityManager manager = (ActivityManager) systemService;

                    if (manager.isLowRamDevice()) {
                        d = 0.15;
                    }
                } catch (Exception e) {

                }
                if (0.0d > d || d > 1.0d) {
                    SwitchDispatcher.l("percent must be in the range [0.0, 1.0].");
                    return o;
                }

                ValueSizer sizer = new ValueSizer((byte) 11);
                // The default of 256 MB applies when the memory class cannot be read.
                int memoryClass = 256;
                try {
                    Object systemService = ctx3.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    ActivityManager am = (ActivityManager) systemService;

                    int appFlags = ctx3.getApplicationInfo().flags;
                    // Bit 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, so apps with a large heap
                    // size the cache from the large memory class.
                    if ((appFlags & 0x100000) != 0) {
                        memoryClass = am.getLargeMemoryClass();
                    } else {
                        memoryClass = am.getMemoryClass();
                    }

                } catch (Exception e) {

                }

                // With a fraction of 0.2 and a class of 256, this gives 0.2 × 268435456 =
                // 53687091.2, which truncates to 53687091 bytes.
                long maxSize = (long) (d * (memoryClass * 1048576L));

                LruStore store = new LruStore();
                store.timestamp = maxSize;
                store.primary = sizer;

                WeakLru weak = new WeakLru();
                weak.t = store;
                int initialCapacity = 0;
                // Access order (the third argument is true) makes iteration run from least to most
                // recently used.
                LinkedHashMap ws = new LinkedHashMap(initialCapacity, 0.75f, true);
                weak.s = ws;
                weak.q = maxSize;

                // A non-positive budget is rejected before the weak layer is linked into the
                // store.
                if (maxSize <= 0) {
                    String msg = "maxSize <= 0";
                    SwitchDispatcher.l(msg);
                    throw null;
                }
                store.secondary = weak;

                // The wrapper sizes entries with the same sizer that the store uses.
                LruCacheWrapper flatLru = new LruCacheWrapper(store, sizer);

                o = flatLru;

                return o;
            }
            default: {
                HasImageProvider mediaSourceFn = (HasImageProvider) payload;

                // Any tag outside 0 to 28 lands here, and the payload's image provider is wrapped
                // in an immediate future.
                return ImmediateFutures.i(mediaSourceFn.getImageProvider());
            }
        }
    }
}
