/*
 * query reads the search text from the URI's last segment and the row limit from its limit
 * parameter. It then runs a SuggestionsCursorBuilder built with this provider on the calling
 * thread and waits for its Cursor. load takes the caller's Continuation, keeps its progress in a
 * ProviderContinuation frame, and returns either the items response's content or the suspension
 * marker. The API client is resolved from Koin on the first getApi, so onCreate does no work.
 */
package org.jellyfin.androidtv.integration;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.api.client.Response;
import org.jellyfin.sdk.api.client.exception.ApiClientException;
import org.jellyfin.sdk.api.client.extensions.ApiExtensionsKt;
import org.koin.java.KoinJavaComponent;
import timber.log.Timber;
import unnamed.ImageHelper;
import unnamed.ProviderContinuation;
import unnamed.SuggestionsCursorBuilder;

/**
 * The launcher's global search provider. The search manager asks it with the query text as the
 * URI's last segment and the row limit as the "limit" parameter; SuggestionsCursorBuilder answers
 * with the matching items as SUGGEST_COLUMN_* rows. It only reads, so it stores nothing.
 */
public final class MediaContentProvider extends ContentProvider {
    /** Rows answered when the search manager names no limit. */
    public static final int DEFAULT_LIMIT = 10;

    /** The injected properties, as Kotlin names its delegated ones (api comes from the container). */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(MediaContentProvider.class, "api",
                    "getApi()Lorg/jellyfin/sdk/api/client/ApiClient;", 0))
    };

    private final Lazy api$delegate = KoinJavaComponent.inject(ApiClient.class);
    private final ImageHelper imageHelper = new ImageHelper();

    @Override
    public boolean onCreate() {
        return true;
    }

    public final ApiClient getApi() {
        return (ApiClient) this.api$delegate.getValue();
    }

    public final ImageHelper getImageHelper() {
        return this.imageHelper;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String query = uri.getLastPathSegment();
        // An empty search arrives as the bare suggestion path: there is nothing to look up.
        if (query == null || SearchManager.SUGGEST_URI_PATH_QUERY.equals(query)) return null;
        String limitParameter = uri.getQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT);
        // A missing parameter gives DEFAULT_LIMIT, so limit=5 gives 5 and no limit gives 10. A
        // value that isn't a number makes parseInt throw out of query.
        int limit = limitParameter != null ? Integer.parseInt(limitParameter) : DEFAULT_LIMIT;
        SuggestionsCursorBuilder builder = new SuggestionsCursorBuilder(this, query, limit);
        // The provider's query is a blocking call, so it waits for the search here; an interrupted
        // wait answers nothing.
        try {
            // The lambda ignores its scope and passes only the continuation to the builder, which
            // does its work inside runBlocking's event loop.
            return (Cursor) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2) (scope, continuation) -> builder.invoke((Continuation) continuation));
        } catch (InterruptedException e) {
            // Setting the interrupt flag again lets code further up the thread still see the
            // interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * Searches the whole library for items whose name holds the query, at most limit of them; a
     * failed request is logged and gives null.
     */
    public final Object load(String query, int limit, Continuation continuation) {
        ProviderContinuation frame;
        // The frame is reused only when it is a ProviderContinuation with the label's sign bit
        // set, and that bit is cleared before the switch reads the label. Any other continuation
        // belongs to a caller, so a fresh frame wraps it and starts at label 0.
        if (continuation instanceof ProviderContinuation && (((ProviderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ProviderContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProviderContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            // Label 0 starts the request. Label 1 is the return after getItems suspended, with its
            // response in frame.result.
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The label moves to 1 before the call, so a later resume takes the second
                    // branch.
                    frame.label = 1;
                    // Arguments follow getItems' parameter order; besides two TRUE flags, only
                    // query and limit are set.
                    result = ApiExtensionsKt.getItemsApi(getApi()).getItems(null, null, Boolean.TRUE, null, null, null, null,
                            null, null, null, null, null, query, null, null, null, null, Integer.valueOf(limit), null, null,
                            null, null, null, Boolean.TRUE, frame);
                    // On suspension the marker goes back to the caller at once, and the response
                    // arrives later through the frame.
                    if (result == suspended) return suspended;
                    break;
                case 1:
                    // A request that failed while suspended is rethrown here and reaches the catch
                    // below.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Both branches end here with the response in result.
            return ((Response) result).getContent();
        } catch (Exception e) {
            // Only the server's failures are answered with null; any other error goes on up.
            if (!(e instanceof ApiClientException)) throw e;
            Timber.Forest.e(e, "Failed to search for items");
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        // The provider only answers queries: it names no MIME type, and its write methods change
        // nothing.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
