/*
 * Packs many small helpers into one class: a kind byte and two untyped slots, primary and
 * secondary, whose meaning depends on the constructor used. Each method casts the slots to the
 * types it needs. A method is therefore only usable on an instance built for it, and on any other
 * instance the casts fail with ClassCastException. Several methods keep state across calls in
 * secondary, such as a one-entry memo of the last loaded artwork, a lazily fetched clipboard
 * service or the callback now being provisioned. Others treat the pair as an immutable value, such
 * as gradient-style int and float arrays or an image width and height.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import io.github.peerless2012.ass.AssTrack;

import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParserException;

public final class PayloadHolder implements Cancellable, ResultCallback, StreamHandler, MediaSourceFactory, ThrottledReader, DataSourceFactory, ClipCollector, BufferSink {
    public final byte kind;
    public Object primary;
    public Object secondary;

    /**
     * Prepares the slots for the given kind. Kind 12 gets an empty set, 13 gets no EGL context
     * with an empty list, 15 gets two trackers, 17 gets a 512-byte byte stream wrapped by a data
     * stream, and 18 gets an empty map with empty attributes. Any other kind gets a 500-byte
     * direct buffer in primary.
     */
    public PayloadHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 12:
                this.primary = new HashSet();
                break;
            case 13:
                this.primary = EGL14.EGL_NO_CONTEXT;
                this.secondary = new ArrayList();
                break;
            case 15:
                this.primary = new StateTracker(true);
                this.secondary = new StateTracker(true);
                break;
            case 17:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                break;
            case 18:
                HashMap hashMap = new HashMap();
                AttributeMap attributes = AttributeMap.EMPTY;
                this.primary = hashMap;
                this.secondary = attributes;
                break;
            default:
                this.primary = ByteBuffer.allocateDirect(500);
                break;
        }
    }

    /**
     * Returns a new map holding only the keys named in list; the given attributes are left
     * unchanged. For example, values {a, b, c} with list [a, c] give {a, c}. Keys are removed from
     * the copy while the original's keys are iterated, so iteration is not disturbed.
     */
    public static AttributeMap retainKeys(AttributeMap attributes, List list) {
        attributes.getClass();
        Map map = attributes.values;
        HashMap hashMap = new HashMap(map);
        HashSet hashSet = new HashSet(list);
        for (String key : (Set<String>) map.keySet()) {
            if (!hashSet.contains(key)) {
                hashMap.remove(key);
            }
        }
        return new AttributeMap(hashMap);
    }

    /**
     * Only records of type 1 are handled. Each one replaces secondary, so the last such record
     * wins, and a record whose handler constructor throws leaves null there.
     */
    public final void convertEntries(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (((EntryRecord) arrayList.get(i)).type == 1) {
                EntryRecord entry = (EntryRecord) arrayList.get(i);
                EntryHandler handler = null;
                try {
                    handler = new EntryHandler(entry);
                } catch (EntryException e) {
                    // an entry that cannot be handled leaves no handler
                }
                this.secondary = handler;
            }
        }
    }

    @Override
    public final void removeExhausted(TrackedSet trackedSet) {
        CountMap counts = (CountMap) this.secondary;
        counts.clear();
        LinkedScatterSet set = (LinkedScatterSet) trackedSet.backing;
        Object[] elements = set.elements;
        long[] links = set.links;
        int next;
        for (int i = set.head; i != Integer.MAX_VALUE; i = next) {
            next = (int) (links[i] >> 31 & 0x7fffffffL);
            Object element = elements[i];
            Object key = ((KeySelector) this.primary).keyOf(element);
            int index = counts.indexOf(key);
            int count = index >= 0 ? counts.values[index] : 0;
            // each key keeps at most seven elements
            if (count == 7) {
                trackedSet.remove(element);
            } else {
                count++;
                counts.set(count, key);
            }
        }
    }

    @Override
    public final ClipResult apply() {
        return ((ClipFactory) this.primary).create(this.secondary);
    }

    @Override
    public final ResultParser create(PlaylistSource playlistSource, PlaylistSnapshot playlistSnapshot) {
        return new FormatHolder(((DataSourceFactory) this.primary).create(playlistSource, playlistSnapshot), (List) this.secondary);
    }

    @Override
    public final LegacySubtitle parseLegacy(byte[] bArr, int i, int i2) {
        return LongHasher.toLegacySubtitle(this, bArr, i2);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean isEquivalent(Object obj, Object obj2) {
        KeySelector selector = (KeySelector) this.primary;
        return MetadataParser.areEqual(selector.keyOf(obj), selector.keyOf(obj2));
    }

    @Override
    public final ListenableFuture load(Uri uri) {
        ContentSize contentSize = (ContentSize) this.secondary;
        if (contentSize == null || ((Uri) contentSize.uri) == null || !((Uri) contentSize.uri).equals(uri)) {
            ListenableFuture future = ((MediaSourceFactory) this.primary).load(uri);
            this.secondary = new ContentSize(uri, future);
            return future;
        }
        ListenableFuture listenableFuture = (ListenableFuture) ((ContentSize) this.secondary).result;
        listenableFuture.getClass();
        return listenableFuture;
    }

    @Override
    public final boolean isSupported(ElementInfo elementInfo) {
        return true;
    }

    @Override
    public final ListenableFuture loadFromMetadata(ArtworkInfo artworkInfo) {
        ContentSize contentSize = (ContentSize) this.secondary;
        if (contentSize != null) {
            if (((Uri) contentSize.uri) != null && ((Uri) contentSize.uri).equals(artworkInfo.artworkUri)) {
                ListenableFuture listenableFuture = (ListenableFuture) ((ContentSize) this.secondary).result;
                listenableFuture.getClass();
                return listenableFuture;
            } else if (((byte[]) contentSize.data) != null && Arrays.equals((byte[]) contentSize.data, artworkInfo.artworkData)) {
                ListenableFuture listenableFuture2 = (ListenableFuture) ((ContentSize) this.secondary).result;
                listenableFuture2.getClass();
                return listenableFuture2;
            }
        }
        ListenableFuture future = ((MediaSourceFactory) this.primary).loadFromMetadata(artworkInfo);
        if (future == null) {
            return null;
        }
        this.secondary = new ContentSize(artworkInfo, future);
        return future;
    }

    @Override
    public final ListenableFuture decode(byte[] bArr) {
        ContentSize contentSize = (ContentSize) this.secondary;
        if (contentSize == null || ((byte[]) contentSize.data) == null || !Arrays.equals((byte[]) ((ContentSize) this.secondary).data, bArr)) {
            ListenableFuture future = ((MediaSourceFactory) this.primary).decode(bArr);
            this.secondary = new ContentSize(bArr, future);
            return future;
        }
        ListenableFuture listenableFuture = (ListenableFuture) ((ContentSize) this.secondary).result;
        listenableFuture.getClass();
        return listenableFuture;
    }

    @Override
    public final ResultParser createDefault() {
        return new FormatHolder(((DataSourceFactory) this.primary).createDefault(), (List) this.secondary);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final KSerializer getSerializer(TypeKey typeKey) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
        Class javaClass = AuthenticateMethod.toJavaClass(typeKey);
        Object obj = concurrentHashMap.get(javaClass);
        if (obj == null) {
            obj = new CacheEntry((KSerializer) ((Consumer) this.primary).invoke(typeKey));
            Object putIfAbsent = concurrentHashMap.putIfAbsent(javaClass, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return ((CacheEntry) obj).serializer;
    }

    /**
     * Disabled blocks are skipped along with their children. An enabled block with no applier for
     * its tag is searched recursively through its children, and a null child list counts as empty.
     */
    public final void applySpans(List list) {
        SpanTarget target = (SpanTarget) this.secondary;
        for (Block block : (List<Block>) list) {
            if (block.isEnabled()) {
                SpanApplier applier = target.findApplier((String) block.tag);
                if (applier != null) {
                    applier.applySpan((SpanWriter) this.primary, target, block);
                } else {
                    ArrayList arrayList = block.children;
                    applySpans(arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList));
                }
            }
        }
    }

    /**
     * Holds the instance lock so the flag check and the increment happen as one step. It counts a
     * hold only while the flag is false and reports whether it did. Each true result should be
     * matched by one unblock.
     */
    public final boolean block() {
        synchronized (this) {
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void parse(byte[] bArr, int i, int i2, OutputOptions outputOptions, CueConsumer cueConsumer) {
        ((AssTrack) this.secondary).readBuffer(bArr, i, i2);
    }

    @Override
    public void onError(ResponseBody responseBody) {
    }

    @Override
    public void onStart(ResponseBody responseBody) {
        Request request = (Request) this.primary;
        PainterHost host = (PainterHost) this.secondary;
        Painter painter = responseBody != null ? CoroutineFlows.toPainter(responseBody, request.context) : null;
        if (painter == null && ((Boolean) OptionReader.read(request, RequestKeys.KEEP_CURRENT)).booleanValue()) {
            Painter current = host.getCurrentPainter();
            if (current != null) {
                painter = current;
            }
        }
        host.setState(new LoadingState(painter));
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
    }

    /**
     * Sends only while the session binder exists and is alive. A RemoteException is logged and not
     * rethrown.
     */
    public final void flushCommandQueue() {
        BundleOwner owner = (BundleOwner) this.secondary;
        IInterface session = owner.sessionBinder;
        if (session != null && session.asBinder().isBinderAlive()) {
            try {
                owner.sessionBinder.flushCommandQueue(owner.callback);
            } catch (RemoteException e) {
                CoroutineFlows.logWarning("MCImplBase", "Error in sending flushCommandQueue", e);
            }
        }
    }

    /**
     * Fetches the clipboard service once and caches it in secondary. getClass throws
     * NullPointerException if the service lookup returns null.
     */
    public ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = (ClipboardManager) this.secondary;
        if (clipboardManager != null) {
            return clipboardManager;
        }
        Context context = (Context) this.primary;
        Object systemService = context.getSystemService("clipboard");
        systemService.getClass();
        ClipboardManager clipboardManager2 = (ClipboardManager) systemService;
        this.secondary = clipboardManager2;
        return clipboardManager2;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((kotlin.Lazy) this.secondary).getValue();
    }

    @Override
    public final void reset() {
    }

    /**
     * A negative pid falls back to a package-name check through the package manager; otherwise pid
     * and uid are checked. A result of 0 means granted.
     */
    public final boolean hasPermission(CallerInfo callerInfo, String str) {
        int i = callerInfo.pid;
        Context context = (Context) this.primary;
        if (i < 0 ? context.getPackageManager().checkPermission(str, callerInfo.packageName) == 0 : context.checkPermission(str, i, callerInfo.uid) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Iterates over a copy of the primary map, so primary can change during the loop. For each
     * entry's key list, the new and current attributes are compared after both are cut down to
     * those keys. secondary is replaced only after every entry has been checked.
     */
    public final void updateAttributes(AttributeMap attributes) {
        for (Iterator iterator = new HashMap((HashMap) this.primary).entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() != null) {
                ThrowHelper.fail();
                return;
            }
            List list = (List) entry.getValue();
            if (!retainKeys(attributes, list).equals(retainKeys((AttributeMap) this.secondary, list))) {
                throw null;
            }
        }
        this.secondary = attributes;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 24:
                Dimension width = (Dimension) this.primary;
                Dimension height = (Dimension) this.secondary;
                StringBuilder sb = new StringBuilder();
                sb.append("ImageSize{");
                sb.append("width=");
                sb.append(width);
                sb.append(", height=");
                sb.append(height);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Clears the in-progress callback and snapshots the pending set before clearing it. Callbacks
     * can then enqueue again while being notified without affecting this loop. Each callback gets
     * code 1 when z is true and 3 otherwise.
     */
    public final void onProvisionError(Exception exc, boolean z) {
        this.secondary = null;
        HashSet pending = (HashSet) this.primary;
        ImmutableList copy = ImmutableList.copyOf(pending);
        pending.clear();
        ItemIterator iterator = copy.listIterator(0);
        while (iterator.hasNext()) {
            Callback callback = (Callback) iterator.next();
            callback.getClass();
            callback.onError(z ? 1 : 3, exc);
        }
    }

    /**
     * A result of 0 posts the typeface to the executor; any other value posts a failure task
     * carrying that code.
     */
    public void dispatchFontResult(FontResult fontResult) {
        FontExecutor executor = (FontExecutor) this.secondary;
        FlingAnimation flingAnimation = (FlingAnimation) this.primary;
        int i = fontResult.result;
        if (i == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new TypefaceTask(flingAnimation, typeface, (byte) 1));
            return;
        }
        executor.execute(new FailureTask(flingAnimation, i));
    }

    /**
     * Reads only the first id attribute and returns after handling it, so nothing is stored when
     * no id attribute exists. A value with a slash is resolved by the name after the slash. If the
     * id is still -1, the text after the first character is parsed as a number; for example, "x12"
     * gives 12. Child tags found outside a Constraint throw RuntimeException. Closing constraint,
     * guideline and override tags store the current entry by view id. Parsing ends at the closing
     * constraintset tag or the document end, and parser errors are logged while the group is still
     * stored.
     */
    public final void parseConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintEntry entry = null;
        ConstraintGroup group = new ConstraintGroup();
        int attributeCount = xmlResourceParser.getAttributeCount();
        int id = -1;
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = xmlResourceParser.getAttributeName(i);
            String attributeValue = xmlResourceParser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                id = -1;
                if (attributeValue.contains("/")) {
                    String substring = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    id = context.getResources().getIdentifier(substring, "id", context.getPackageName());
                }
                if (id == -1) {
                    if (attributeValue.length() > 1) {
                        id = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    parsing:
                    for (int eventType = xmlResourceParser.getEventType(); eventType != 1; eventType = xmlResourceParser.next()) {
                        if (eventType == 0) {
                            xmlResourceParser.getName();
                        } else if (eventType == 2) {
                            String name = xmlResourceParser.getName();
                            switch (name) {
                                case "Barrier":
                                    entry = ConstraintGroup.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    entry.layout.helperType = 1;
                                    break;
                                case "CustomAttribute":
                                case "CustomMethod":
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    CustomAttributeParser.parse(context, xmlResourceParser, entry.customAttributes);
                                    break;
                                case "Constraint":
                                    entry = ConstraintGroup.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    break;
                                case "ConstraintOverride":
                                    entry = ConstraintGroup.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), true);
                                    break;
                                case "Guideline":
                                    entry = ConstraintGroup.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    entry.layout.guideline = true;
                                    break;
                                case "Layout":
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    entry.layout.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case "Motion":
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    entry.motion.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case "PropertySet":
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    entry.propertySet.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case "Transform":
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    entry.transform.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                            }
                        } else if (eventType == 3) {
                            String lowerCase = xmlResourceParser.getName().toLowerCase(Locale.ROOT);
                            switch (lowerCase) {
                                case "guideline":
                                case "constraint":
                                case "constraintoverride":
                                    group.constraints.put(entry.viewId, entry);
                                    entry = null;
                                    break;
                                case "constraintset":
                                    break parsing;
                            }
                        }
                    }
                } catch (XmlPullParserException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e2) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e2);
                }
                ((SparseArray) this.secondary).put(id, group);
                return;
            }
        }
    }

    /**
     * Every callback joins the pending set, but a provisioning request is sent only when none is
     * in progress. The first caller becomes the current one until onProvisionError clears it.
     */
    public final void enqueue(Callback callback) {
        ((HashSet) this.primary).add(callback);
        if (((Callback) this.secondary) == null) {
            this.secondary = callback;
            ProvisionRequest request = callback.drm.getProvisionRequest();
            callback.provisionRequest = request;
            Handler handler = callback.requestHandler;
            String str = AudioConstants.DEVICE_INFO;
            request.getClass();
            handler.getClass();
            // Posts message 1 with a fresh load id and the current elapsed time to the callback's
            // request handler.
            handler.obtainMessage(1, new RequestTask(LoadIds.NEXT_ID.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)).sendToTarget();
        }
    }

    /**
     * Destroys every tracked context before releasing the thread and terminating the display, and
     * checks for an EGL error after each of those two calls.
     */
    public final void releaseContexts(EGLDisplay display) {
        ArrayList contexts = (ArrayList) this.secondary;
        for (int i = 0; i < contexts.size(); i++) {
            EglHelper.destroyContext((EGLContext) contexts.get(i), display);
        }
        EGL14.eglReleaseThread();
        EglHelper.checkEglError("Error releasing thread");
        EGL14.eglTerminate(display);
        EglHelper.checkEglError("Error terminating display");
    }

    /**
     * Decrements first and then throws if the count went below zero, so an extra call leaves the
     * counter negative.
     */
    public final void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public PayloadHolder(Object obj, byte b) {
        this.kind = b;
        this.primary = obj;
    }

    public PayloadHolder(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Keeps the handler and the track. Both are null-checked first and throw NullPointerException
     * if missing.
     */
    public PayloadHolder(AssHandler assHandler, AssTrack assTrack, boolean z) {
        this.kind = 4;
        assHandler.getClass();
        assTrack.getClass();
        this.primary = assHandler;
        this.secondary = assTrack;
        new RegexPattern("\\\\fad\\((\\d+),(\\d+)\\)");
    }

    /**
     * Wraps a single animator in a new set stored in secondary.
     */
    public PayloadHolder(Animator animator) {
        this.kind = 21;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    public PayloadHolder(Animation animation) {
        this.kind = 21;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Copies two parallel lists into int and float arrays sized by the first list. The second list
     * must be at least that long, and null elements fail on unboxing.
     */
    public PayloadHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 22;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Two values placed at positions 0 and 1.
     */
    public PayloadHolder(int i, int i2) {
        this.kind = 22;
        this.primary = new int[]{i, i2};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three values placed evenly at 0, 0.5 and 1.
     */
    public PayloadHolder(int i, int i2, int i3) {
        this.kind = 22;
        this.primary = new int[]{i, i2, i3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Attaches a text watcher and installs one shared editable factory. The factory is created
     * once under double-checked locking. Failing to find the optional layout watcher class leaves
     * the factory usable without it.
     */
    public PayloadHolder(EmojiEditText editText) {
        this.kind = 16;
        this.primary = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (WatcherEditableFactory.instance == null) {
            synchronized (WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable th) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Keeps only the layout and the second compose view; the first view is not stored.
     */
    public PayloadHolder(RelativeLayout relativeLayout, ComposeView composeView, ComposeView composeView2) {
        this.kind = 1;
        this.primary = relativeLayout;
        this.secondary = composeView2;
    }

    /**
     * Starts with no holds and the flag cleared, ready for block and unblock.
     */
    public PayloadHolder(ActivityHost activityHost) {
        this.kind = 9;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * The lazy value uses no synchronization, so getInputMethodManager should be called from one
     * thread.
     */
    public PayloadHolder(View view) {
        this.kind = 0;
        this.primary = view;
        ServiceInitializer initializer = new ServiceInitializer(this, (byte) 1);
        this.secondary = new LazyValue(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    public PayloadHolder(SpanTarget spanTarget, SpanWriter emojiMetadataRepo) {
        this.kind = 27;
        this.secondary = spanTarget;
        this.primary = emojiMetadataRepo;
    }

    public PayloadHolder(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Pairs the serializer factory with the per-class cache used by getSerializer.
     */
    public PayloadHolder(Consumer consumer) {
        this.kind = 10;
        this.primary = consumer;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * Pairs the key selector with an empty count map for removeExhausted and isEquivalent.
     */
    public PayloadHolder(KeySelector keySelector) {
        this.kind = 26;
        this.primary = keySelector;
        CountMap empty = CountMaps.EMPTY;
        this.secondary = new CountMap();
    }

    public PayloadHolder(ServiceHolder serviceHolder) {
        this.kind = 14;
        this.secondary = serviceHolder;
    }

    /**
     * Routes messages sent on the given looper to a dispatcher bound to this holder.
     */
    public PayloadHolder(BundleOwner bundleOwner, Looper looper) {
        this.kind = 28;
        this.secondary = bundleOwner;
        this.primary = new Handler(looper, new MessageDispatcher(this, (byte) 1));
    }
}
