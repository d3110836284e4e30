/*
 * Composes the item details screen and its body. ItemDetailsScreen creates three objects from the
 * Koin scope and resolves a view model. It then collects the view model's item and details states
 * and registers callbacks through OptionPicker.rememberCallback keyed on the item id, the loaded
 * item and the banner state; until details exist it returns before building any layout. Once
 * details are present it builds a Box holding an optional blurred backdrop and ScreenBody, which
 * applies a themed text style around the body lambda. Both functions store restart blocks holding
 * their original arguments when the composer returns a restart scope.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

public abstract class UserViewScreens {
  public static final int TIMEOUT_SECONDS;

  static {
    DurationCompanion companion = LongValue.companion;
    TIMEOUT_SECONDS = (int) LongValue.toDoubleMilliseconds(kotlin.time.DurationKt.toDuration(10, kotlin.time.DurationUnit.SECONDS));
  }

  public static final void ScreenBody(Modifier modifier, ItemDetailsState state, Supplier leadingContent, Supplier onError, Composer composer, int changed) {
    leadingContent.getClass();
    onError.getClass();
    composer.startRestartGroup(-38692641);
    // Each argument adds one of two bits depending on whether the composer saw it change: modifier
    // 4 or 2, state 32 or 16, leadingContent 256 or 128, onError 2048 or 1024.
    int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(leadingContent) ? 256 : 128) | (composer.changedInstance(onError) ? 2048 : 1024);
    // 0x493 keeps bit 0 and the four unchanged bits. With changed 0 and nothing changed, dirty is
    // 2|16|128|1024 = 1170 and the test is false; a changed modifier gives 1172, masked to 1168,
    // which makes the test true.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
        // The body lambda is wrapped with ComposableLambdas.lambda under a fixed key and composed
        // inside ProvideTextStyle, whose style is built from the ThemeValues colors read through
        // composer.consume.
        TextKt.ProvideTextStyle(KeyFunction.create(((ThemeValues) composer.consume(CoroutineDefaults.defaultDispatcher)).colors, ColorUtils2.onSurface, 0L, null, null, 0L, 0L, null, 16777214),
                ComposableLambdas.lambda(855298064, new ScreenBodyLambda(state, onError, modifier, leadingContent), composer), composer, 48);
    } else {
        composer.skipToGroupEnd();
    }
    // The restart block captures the caller's original changed value rather than dirty, together
    // with the same four arguments.
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
        restartScope.block = new ScreenBodyLambda(modifier, state, leadingContent, onError, changed);
    }
  }

  public static final void ItemDetailsScreen(UUID itemId, Composer composer, int changed) {
    composer.startRestartGroup(-563160503);
    // Only itemId contributes a change bit here: 4 when it differs from the last composition, 2
    // otherwise.
    int dirty = (composer.changedInstance(itemId) ? 4 : 2) | changed;
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
        KoinScope koinScope = RaceConditionUtils.getKoinScope(composer);
        // Each dependency is rebuilt only when its Koin scope changes or when nothing has been
        // remembered yet, which the DEFAULT sentinel signals; otherwise the remembered instance is
        // reused on later passes.
        boolean bannerInvalid = composer.changed(null) | composer.changed(koinScope);
        Object bannerRemembered = composer.rememberedValue();
        Base64Encoder empty = DefaultHolder.DEFAULT;
        if (bannerInvalid || bannerRemembered == empty) {
            bannerRemembered = UUIDColumnType.create(Dispatcher2.class, koinScope, null, null, composer);
            composer.updateRememberedValue(bannerRemembered);
        }
        Dispatcher2 banner = (Dispatcher2) bannerRemembered;
        KoinScope koinScope2 = RaceConditionUtils.getKoinScope(composer);
        boolean settingsInvalid = composer.changed(null) | composer.changed(koinScope2);
        Object settingsRemembered = composer.rememberedValue();
        if (settingsInvalid || settingsRemembered == empty) {
            settingsRemembered = UUIDColumnType.create(SettingsStateHelper2.class, koinScope2, null, null, composer);
            composer.updateRememberedValue(settingsRemembered);
        }
        SettingsStateHelper2 settingsState = (SettingsStateHelper2) settingsRemembered;
        KoinScope koinScope3 = RaceConditionUtils.getKoinScope(composer);
        boolean repositoryInvalid = composer.changed(null) | composer.changed(koinScope3);
        Object repositoryRemembered = composer.rememberedValue();
        if (repositoryInvalid || repositoryRemembered == empty) {
            repositoryRemembered = UUIDColumnType.create(ObserverAdapter.class, koinScope3, null, null, composer);
            composer.updateRememberedValue(repositoryRemembered);
        }
        ObserverAdapter usersRepository = (ObserverAdapter) repositoryRemembered;
        StoreOwner owner = RecordingHelper.getOwner(composer);
        // Without a ViewModelStoreOwner no view model can be resolved, so composition stops here
        // with an illegal-state message.
        if (owner == null) {
            ThemeSwitch.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
        }
        ViewModelExtras defaultViewModelCreationExtras = AuthenticateMethod.toSerialDescriptorOrEmpty(owner);
        KoinScope koinScope4 = RaceConditionUtils.getKoinScope(composer);
        // The view model is resolved from the owner's store and default creation extras within the
        // current Koin scope.
        ServiceTen viewModel = (ServiceTen) CoroutineFlows.resolveViewModel(Reflection.createKotlinClass(ServiceTen.class), owner.getViewModelStore(), defaultViewModelCreationExtras, koinScope4);
        ObservableValue itemState = viewModel.itemState;
        CollectedState itemHolder = StateCollectors.collectAsState(itemState, itemState.getValue(), composer, 0, 0);
        // The load callback is rebuilt when the view model or itemId changes and is registered
        // with itemId as its key, so a new id gets a new callback.
        boolean loadInvalid = composer.changedInstance(viewModel) | composer.changedInstance(itemId);
        Object loadEffect = composer.rememberedValue();
        if (loadInvalid || loadEffect == empty) {
            loadEffect = new PlaybackStateCommand(viewModel, itemId, null, (byte) 26);
            composer.updateRememberedValue(loadEffect);
        }
        OptionPicker.rememberCallback((TwoArgFunction) loadEffect, composer, itemId);
        ObservableValue detailsState = viewModel.detailsState;
        CollectedState detailsHolder = StateCollectors.collectAsState(detailsState, detailsState.getValue(), composer, 0, 0);
        // Until details are available, the function ends its restart group and stores a restart
        // block before returning, so no layout or later callbacks are set up.
        if (detailsHolder.getValue() == null) {
            RestartScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                restartScope.block = new ItemDetailsRestart(itemId, changed, (byte) 3);
                return;
            }
            return;
        }
        ItemDetailsState details = (ItemDetailsState) detailsHolder.getValue();
        BaseItemDto item = details != null ? details.item : null;
        // The item callback depends on the repository and the details holder and is keyed by the
        // loaded item, which can be null when the details carry none.
        boolean itemInvalid = composer.changedInstance(usersRepository) | composer.changed(detailsHolder);
        Object itemEffect = composer.rememberedValue();
        if (itemInvalid || itemEffect == empty) {
            itemEffect = new ItemCollectorState(usersRepository, detailsHolder, null, (byte) 2);
            composer.updateRememberedValue(itemEffect);
        }
        OptionPicker.rememberCallback((TwoArgFunction) itemEffect, composer, item);
        BannerState bannerState = (BannerState) itemHolder.getValue();
        boolean bannerEffectInvalid = composer.changed(itemHolder) | composer.changedInstance(settingsState);
        Object bannerEffect = composer.rememberedValue();
        if (bannerEffectInvalid || bannerEffect == empty) {
            bannerEffect = new SettingsEffect(settingsState, itemHolder, null, (byte) 1);
            composer.updateRememberedValue(bannerEffect);
        }
        OptionPicker.rememberCallback((TwoArgFunction) bannerEffect, composer, bannerState);
        // The focus handle is remembered with no invalidation key, so after the first pass the
        // same instance is reused.
        Object focusRemembered = composer.rememberedValue();
        if (focusRemembered == empty) {
            focusRemembered = new FocusHandle();
            composer.updateRememberedValue(focusRemembered);
        }
        FocusHandle focus = (FocusHandle) focusRemembered;

        // Box layout node holding the backdrop image and the screen body
        ContentAlignment boxAlignment = JobKey.boxAlignment;
        LayoutPolicy measurePolicy = BoxPolicies.create(boxAlignment, false);
        long keyHash = composer.compoundKeyHash;
        // Folds the 64-bit compound key into an int by xoring its two halves; for example,
        // 0x0000000100000002 xor 0x1 leaves a low word of 3.
        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
        LocalMap locals = composer.currentLocals();
        ListItemDefaults emptyModifier = ListItemDefaults.INSTANCE;
        Modifier materialized = AuthenticateMethod.materialize(composer, emptyModifier);
        UiNodeDefaults.defaults.getClass();
        composer.startReusableNode();
        // A new layout node is created only while the composer is inserting; otherwise the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.factory);
        } else {
            composer.useNode();
        }
        // Measure policy, locals, key hash and modifier are set on the node in this order before
        // the Box content begins.
        NodeUpdater.set(JobKey.setMeasurePolicy, composer, measurePolicy);
        NodeUpdater.set(JobKey.setLocals, composer, locals);
        Integer keyHashValue = compositeKeyHash;
        NodeUpdater.set(JobKey.setKeyHash, composer, keyHashValue);
        NodeUpdater.updateKeyHash(composer);
        NodeUpdater.set(JobKey.setModifier, composer, materialized);
        BoxContentHelper.begin(0, composer);
        ItemDetailsState backdropDetails = (ItemDetailsState) detailsHolder.getValue();
        ImageInfo image;
        if (backdropDetails != null) {
            image = backdropDetails.image;
        } else {
            image = null;
        }
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        ItemStateHolder detailsValue;
        if (image == null) {
            // The two branches use different group keys, so the backdrop's slots are kept apart
            // from those of the empty branch.
            composer.startReplaceGroup(-953725449);
            composer.end(false);
            detailsValue = detailsHolder;
        } else {
            composer.startReplaceGroup(-953725448);
            // The backdrop fills the box at its alignment and is blurred by 75; the aspect ratio
            // falls back to 1.0 when the image gives none.
            Modifier backdropModifier = SizeModifiers.blur(FillModifiers.fillMax(boxScope.align(emptyModifier, boxAlignment)), 75.0F);
            String imageUrl = ImageUrls.buildUrl(image, banner, null, null, null, 30);
            String placeholderKey = image.placeholderKey;
            Float aspectRatio = image.aspectRatio;
            float ratio = aspectRatio != null ? aspectRatio.floatValue() : 1.0F;
            detailsValue = detailsHolder;
            BackdropImage.show(backdropModifier, imageUrl, placeholderKey, null, ratio, 0, null, composer, 0, 104);
            composer.end(false);
        }
        Modifier bodyModifier = FocusModifiers.withFocus(boxScope.align(emptyModifier, JobKey.bodyAlignment), focus);
        ItemDetailsState bodyState = (ItemDetailsState) detailsValue.getValue();
        // Details were non-null at the earlier check; this reread still guards against null before
        // ScreenBody is called.
        if (bodyState == null) {
            ThemeSwitch.throwIllegalArgumentMessage("Required value was null.");
            return;
        }
        // Two callbacks, built with tags 0 and 1 from the same view model, are rebuilt only when
        // it changes; they become ScreenBody's leading content and error handler.
        boolean leadingInvalid = composer.changedInstance(viewModel);
        Object leadingRemembered = composer.rememberedValue();
        if (leadingInvalid || leadingRemembered == empty) {
            leadingRemembered = new ViewModelCallback(viewModel, (byte) 0);
            composer.updateRememberedValue(leadingRemembered);
        }
        Supplier leadingContent = (Supplier) leadingRemembered;
        boolean errorInvalid = composer.changedInstance(viewModel);
        Object errorRemembered = composer.rememberedValue();
        if (errorInvalid || errorRemembered == empty) {
            errorRemembered = new ViewModelCallback(viewModel, (byte) 1);
            composer.updateRememberedValue(errorRemembered);
        }
        // The 64 passed as changed sets a bit outside ScreenBody's 0x493 test mask, so on its own
        // it does not make ScreenBody run.
        ScreenBody(bodyModifier, bodyState, leadingContent, (Supplier) errorRemembered, composer, 64);
        // Ends the Box node opened by startReusableNode.
        composer.end(true);
        Object focusEffect = composer.rememberedValue();
        // The focus callback is created once and keyed by the focus handle, and it is registered
        // only after the Box closes.
        if (focusEffect == empty) {
            focusEffect = new FocusEffect(focus, null, (byte) 6);
            composer.updateRememberedValue(focusEffect);
        }
        OptionPicker.rememberCallback((TwoArgFunction) focusEffect, composer, focus);
    } else {
        composer.skipToGroupEnd();
    }
    // Both the skip path and the completed path reach this point and install a restart block
    // tagged 4; the no-details early return uses tag 3 instead.
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
        restartScope.block = new ItemDetailsRestart(itemId, changed, (byte) 4);
    }
  }
}
