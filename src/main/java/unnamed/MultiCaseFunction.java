/*
 * A one-argument function whose kind byte selects one of thirty branches. The marker constructor
 * fixes kind 19, and the byte constructor accepts any kind. The branches toggle options, register
 * singletons in a dependency module, build playback views, filter text-processing activities,
 * describe errors, and restore saved text styles, text, indentation and serializers from lists.
 * Branches that only have effects return Unit; the rest return the value they build. Each argument
 * is cast to the type its case expects, so a wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class MultiCaseFunction implements Consumer {
    public final byte kind;

    public MultiCaseFunction(FailingVariantMarker marker) {
        this.kind = 19;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // These locals start null so the restore cases can leave a style, text or unit null when
        // its saved entry is absent.
        TextUnit restLineUnit = null;
        String text = null;
        TextSpanStyle pressedStyle = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (b) {
            case 0:
                ToggleTarget toggleTarget = (ToggleTarget) obj;
                // Cases 0 to 2 only switch an option off, and only while the target is active; an
                // inactive target is left as it is.
                if (toggleTarget.isActive()) {
                    toggleTarget.setPrimaryEnabled(false);
                }
                return unit;
            case 1:
                ToggleTarget toggleTarget2 = (ToggleTarget) obj;
                if (toggleTarget2.isActive()) {
                    toggleTarget2.setSecondaryEnabled(false);
                }
                return unit;
            case 2:
                ToggleTarget toggleTarget3 = (ToggleTarget) obj;
                if (toggleTarget3.isActive()) {
                    toggleTarget3.setSecondaryEnabled(false);
                }
                return unit;
            case 3:
                obj.getClass();
                // True while the status source is not done.
                return Boolean.valueOf(!((StatusSource) obj).isDone());
            case 4:
                ((EffectScope) obj).getClass();
                // Both channels are created with the same arguments and returned together as one
                // pair.
                SourceChannel source = ChannelFactory.createSource(null, 3);
                SinkChannel sink = ChannelFactory.createSink(null, 3);
                return new ChannelPair(source, sink);
            case 5:
                // Cases 5 and 20 ignore their input and just return Unit.
                IgnoredInput ignoredInput = (IgnoredInput) obj;
                return unit;
            case 6:
                DependencyModule module = (DependencyModule) obj;
                module.getClass();
                // Each definition pairs one class with a DefinitionFactory of its own kind, 10 to
                // 15 in order, under the root qualifier as a singleton.
                DefinitionFactory factory = new DefinitionFactory((byte) 10);
                ClassRef serverStoreRef = ClassRefs.of(ServerStore.class);
                ScopeQualifier rootQualifier = ScopeQualifier.ROOT;
                DefinitionKind singleton = DefinitionKind.Singleton;
                Definition definition = new Definition(rootQualifier, serverStoreRef, null, factory, singleton);
                module.register(new SingletonFactory(definition));
                DefinitionFactory factory2 = new DefinitionFactory((byte) 11);
                ClassRef userStoreRef = ClassRefs.of(UserStore.class);
                Definition definition2 = new Definition(rootQualifier, userStoreRef, null, factory2, singleton);
                module.register(new SingletonFactory(definition2));
                DefinitionFactory factory3 = new DefinitionFactory((byte) 12);
                ClassRef sessionManagerRef = ClassRefs.of(SessionManager.class);
                Definition definition3 = new Definition(rootQualifier, sessionManagerRef, null, factory3, singleton);
                module.register(new SingletonFactory(definition3));
                DefinitionFactory factory4 = new DefinitionFactory((byte) 13);
                ClassRef serverManagerRef = ClassRefs.of(ServerManager.class);
                Definition definition4 = new Definition(rootQualifier, serverManagerRef, null, factory4, singleton);
                module.register(new SingletonFactory(definition4));
                DefinitionFactory factory5 = new DefinitionFactory((byte) 14);
                ClassRef imageServiceRef = ClassRefs.of(MediaImageService.class);
                Definition definition5 = new Definition(rootQualifier, imageServiceRef, null, factory5, singleton);
                module.register(new SingletonFactory(definition5));
                DefinitionFactory factory6 = new DefinitionFactory((byte) 15);
                ClassRef discoveryRef = ClassRefs.of(ServerDiscovery.class);
                Definition definition6 = new Definition(rootQualifier, discoveryRef, null, factory6, singleton);
                module.register(new SingletonFactory(definition6));
                return unit;
            case 7:
                Integer num = (Integer) obj;
                // Returns the same Integer; the unboxing call makes a null argument throw
                // NullPointerException.
                num.intValue();
                return num;
            case 8:
                Context context = (Context) obj;
                context.getClass();
                // Cases 8 and 9 each build a new playback view for the given context.
                return new PlaybackOverlayView(context, null, 0, 0);
            case 9:
                Context context2 = (Context) obj;
                context2.getClass();
                return new PlaybackSurfaceLayout(context2);
            case 10:
                RefreshingView refreshingView = (RefreshingView) obj;
                // Refreshes only while the view is attached to a window; detached views are
                // ignored.
                if (refreshingView.isAttachedToWindow()) {
                    refreshingView.refresh();
                }
                return unit;
            case 11:
                DependencyModule module2 = (DependencyModule) obj;
                module2.getClass();
                // Same pattern as case 6, with factory kinds 16 to 21 for the playback-side
                // classes.
                DefinitionFactory factory7 = new DefinitionFactory((byte) 16);
                ClassRef playerSettingsRef = ClassRefs.of(PlayerSettings.class);
                ScopeQualifier rootQualifier2 = ScopeQualifier.ROOT;
                DefinitionKind singleton2 = DefinitionKind.Singleton;
                Definition definition7 = new Definition(rootQualifier2, playerSettingsRef, null, factory7, singleton2);
                module2.register(new SingletonFactory(definition7));
                DefinitionFactory factory8 = new DefinitionFactory((byte) 17);
                ClassRef mediaLibraryRef = ClassRefs.of(MediaLibrary.class);
                Definition definition8 = new Definition(rootQualifier2, mediaLibraryRef, null, factory8, singleton2);
                module2.register(new SingletonFactory(definition8));
                DefinitionFactory factory9 = new DefinitionFactory((byte) 18);
                ClassRef playbackQueueRef = ClassRefs.of(PlaybackQueue.class);
                Definition definition9 = new Definition(rootQualifier2, playbackQueueRef, null, factory9, singleton2);
                module2.register(new SingletonFactory(definition9));
                DefinitionFactory factory10 = new DefinitionFactory((byte) 19);
                ClassRef playbackControllerRef = ClassRefs.of(PlaybackController.class);
                Definition definition10 = new Definition(rootQualifier2, playbackControllerRef, null, factory10, singleton2);
                module2.register(new SingletonFactory(definition10));
                DefinitionFactory factory11 = new DefinitionFactory((byte) 20);
                ClassRef subtitleManagerRef = ClassRefs.of(SubtitleManager.class);
                Definition definition11 = new Definition(rootQualifier2, subtitleManagerRef, null, factory11, singleton2);
                module2.register(new SingletonFactory(definition11));
                DefinitionFactory factory12 = new DefinitionFactory((byte) 21);
                ClassRef trackManagerRef = ClassRefs.of(TrackManager.class);
                Definition definition12 = new Definition(rootQualifier2, trackManagerRef, null, factory12, singleton2);
                module2.register(new SingletonFactory(definition12));
                return unit;
            case 12:
                Context context3 = (Context) obj;
                // Finds every activity that handles the PROCESS_TEXT action for plain text, with
                // no query flags.
                List<ResolveInfo> queryIntentActivities = context3.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                int size = queryIntentActivities.size();
                ArrayList arrayList = new ArrayList(size);
                int size2 = queryIntentActivities.size();
                // Keeps this app's own handlers, and other apps' handlers only when exported and permitted
                for (; i < size2; i++) {
                    Object obj2 = queryIntentActivities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) obj2;
                    if (!context3.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str = activityInfo.permission;
                        // checkSelfPermission returns 0 when the permission is granted, so any
                        // other result skips the handler. An exported handler from another app
                        // with no permission is kept.
                        if (str != null && context3.checkSelfPermission(str) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(obj2);
                }
                return arrayList;
            case 13:
                return ProfileConditionsBuilder.b((Number) obj);
            case 14:
                return ProfileConditionsBuilder.a((Boolean) obj);
            case 15:
                MutableState mutableState = (MutableState) obj;
                // Only PolicyState can be restored. A non-null stored value goes through the
                // valueSaver restorer and is wrapped with the same mutation policy; a null value
                // gives RestoredState(null, policy). Any other state goes to Requirements.fail.
                if (mutableState instanceof PolicyState) {
                    PolicyState policyState = (PolicyState) mutableState;
                    if (policyState.getValue() != null) {
                        Object value = policyState.getValue();
                        value.getClass();
                        result = ((Consumer) StateSavers.valueSaver.restorer).invoke(value);
                    }
                    MutationPolicy policy = policyState.getPolicy();
                    policy.getClass();
                    result = new RestoredState(result, policy);
                } else {
                    Requirements.fail("Failed requirement.");
                }
                return result;
            case 16:
                ErrorEntry errorEntry = (ErrorEntry) obj;
                errorEntry.getClass();
                // The fully qualified class name of the object that raised the error.
                return errorEntry.origin.getClass().getName();
            case 17:
                ErrorEntry errorEntry2 = (ErrorEntry) obj;
                errorEntry2.getClass();
                Throwable th = errorEntry2.error;
                // Writes the whole stack trace, causes included, into an in-memory string; flush
                // makes sure everything has reached the StringWriter.
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                th.printStackTrace(printWriter);
                printWriter.flush();
                String stringWriter2 = stringWriter.toString();
                stringWriter2.getClass();
                return stringWriter2;
            case 18:
                IconHolder iconHolder = (IconHolder) obj;
                iconHolder.getClass();
                IconSet iconSet = IconRegistry.defaults;
                // Returns Icon.wrap applied to the held icon.
                return Icon.wrap(iconHolder.icon);
            case 19:
                ((UnsupportedInput) obj).getClass();
                // Any instance of this kind throws on every call, including those built by the
                // marker constructor.
                throw new NotSupportedError(0);
            case 20:
                IgnoredSignal ignoredSignal = (IgnoredSignal) obj;
                return unit;
            case 21:
                Map map = (Map) obj;
                // Wraps the given map in a new MapState.
                return new MapState(map);
            case 22:
                List list = (List) obj;
                list.getClass();
                // Cases 22 and 23 take a serializer from the list through CollectionsKt.a0 and
                // differ only in the byte, 0 or 1, given to CollectionSerializer.
                KSerializer kSerializer = (KSerializer) CollectionsKt.a0(list);
                return new CollectionSerializer(kSerializer, (byte) 0);
            case 23:
                List list2 = (List) obj;
                list2.getClass();
                KSerializer kSerializer2 = (KSerializer) CollectionsKt.a0(list2);
                return new CollectionSerializer(kSerializer2, (byte) 1);
            case 24:
                return obj;
            case 25:
                obj.getClass();
                List list3 = (List) obj;
                Object obj7 = list3.get(0);
                Consumer styleRestorer = (Consumer) TextSavers.spanStyleSaver.restorer;
                Boolean bool = Boolean.FALSE;
                // Entries 0 to 3 are the base, focused, hovered and pressed styles. Boolean.FALSE
                // or null means absent; anything else goes through the spanStyleSaver restorer.
                // For [saved, false, null, saved], only the base and pressed styles are set. A
                // list shorter than four throws IndexOutOfBoundsException.
                TextSpanStyle style = (MetadataParser.isEqual(obj7, bool) || obj7 == null) ? null : (TextSpanStyle) styleRestorer.invoke(obj7);
                Object obj8 = list3.get(1);
                TextSpanStyle focusedStyle = (MetadataParser.isEqual(obj8, bool) || obj8 == null) ? null : (TextSpanStyle) styleRestorer.invoke(obj8);
                Object obj9 = list3.get(2);
                TextSpanStyle hoveredStyle = (MetadataParser.isEqual(obj9, bool) || obj9 == null) ? null : (TextSpanStyle) styleRestorer.invoke(obj9);
                Object obj10 = list3.get(3);
                if (!MetadataParser.isEqual(obj10, bool) && obj10 != null) {
                    pressedStyle = (TextSpanStyle) styleRestorer.invoke(obj10);
                }
                return new StyleSet(style, focusedStyle, hoveredStyle, pressedStyle);
            case 26:
                obj.getClass();
                List list4 = (List) obj;
                Object obj11 = list4.get(1);
                // Entry 1 holds saved ranges, or FALSE or null for none. Entry 0 must be a
                // non-null String, otherwise result.getClass() throws NullPointerException. The
                // ranges go first in StyledText's arguments.
                List list5 = (MetadataParser.isEqual(obj11, Boolean.FALSE) || obj11 == null) ? null : (List) ((Consumer) TextSavers.rangeListSaver.restorer).invoke(obj11);
                Object obj12 = list4.get(0);
                if (obj12 != null) {
                    text = (String) obj12;
                    result = text;
                }
                result.getClass();
                return new StyledText(list5, text);
            case 27:
                obj.getClass();
                // The saved Integer becomes the decoration bit mask; null throws.
                return new TextDecorationMask(((Integer) obj).intValue());
            case 28:
                obj.getClass();
                List list6 = (List) obj;
                // Entries 0 and 1 are read as floats: [2, 0.5] gives TextTransform(2.0F, 0.5F).
                return new TextTransform(((Number) list6.get(0)).floatValue(), ((Number) list6.get(1)).floatValue());
            default:
                obj.getClass();
                List list7 = (List) obj;
                Object obj13 = TextIndentation.DEFAULT;
                Object obj14 = list7.get(0);
                TextUnitKind[] unitKinds = TextUnit.b;
                Consumer consumer = TextSavers.textUnitSaver.converter;
                Boolean bool2 = Boolean.FALSE;
                MetadataParser.isEqual(obj14, bool2);
                TextUnit firstLineUnit;
                // Both entries go through the textUnitSaver converter and must be non-null; a null
                // entry makes the following getClass throw NullPointerException.
                if (obj14 != null) {
                    firstLineUnit = (TextUnit) consumer.invoke(obj14);
                } else {
                    firstLineUnit = null;
                }
                firstLineUnit.getClass();
                // Each TextUnit is passed on as its packed long, first line before the remaining
                // lines.
                long firstLine = firstLineUnit.packedValue;
                Object obj15 = list7.get(1);
                MetadataParser.isEqual(obj15, bool2);
                if (obj15 != null) {
                    restLineUnit = (TextUnit) consumer.invoke(obj15);
                    result = restLineUnit;
                }
                result.getClass();
                long restLine = restLineUnit.packedValue;
                return new TextIndentation(firstLine, restLine);
        }
    }

    /**
     * Used for every kind except the one fixed by the marker constructor; no range check is made,
     * and values above 28 fall to the default branch.
     */
    public MultiCaseFunction(byte b) {
        this.kind = b;
    }
}
