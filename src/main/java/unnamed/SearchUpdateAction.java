/*
 * One Consumer for three text actions on a SearchViewModel, picked by kind. Kind 0 appends a new
 * layout result to a list, kind 1 sets the text used as a substitution, and any other kind sets
 * whether that substitution is shown. The substitution keeps its own ParagraphCache, made on first
 * use from the model's text settings and updated with each new text. Kind 1 always invalidates
 * semantics, measurement and draw, other non-zero kinds do so only when a substitution exists, and
 * kind 0 invalidates nothing.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class SearchUpdateAction implements Consumer {
    public final byte kind;
    public final SearchViewModel viewModel;

    public SearchUpdateAction(SearchViewModel searchViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                // Returns true only when a result was added; otherwise the list is left unchanged.
                List list = (List) obj;
                ParagraphCache cache = viewModel.getLayoutCache();
                TextParams params = TextParams.copy(viewModel.textParams, Color.UNSPECIFIED, 0L, null, 0L, 0, 0L, 16777214);
                LayoutDirection layoutDirection = cache.layoutDirection;
                LayoutResult result = null;
                // A result is only available once the cache has been laid out
                if (layoutDirection != null) {
                    Density density = cache.density;
                    if (density != null) {
                        AnnotatedText text = new AnnotatedText(cache.text);
                        // Besides direction and density, the cache needs a paragraph and
                        // intrinsics. The result uses new intrinsics and a new layout built with
                        // the copied params, not the cached ones.
                        if (cache.paragraph != null && cache.intrinsics != null) {
                            // Clears bits 2 through 32 of the cached constraints; for example,
                            // 0x100000007 becomes 0x3.
                            long constraints = cache.constraints & ~0x1fffffffcL;
                            int maxLines = cache.maxLines;
                            boolean softWrap = cache.softWrap;
                            int overflowMode = cache.overflowMode;
                            FontResolver fontResolver = cache.fontResolver;
                            EmptyList placeholders = EmptyList.INSTANCE;
                            LayoutInput input = new LayoutInput(text, params, placeholders, maxLines, softWrap, overflowMode, density, layoutDirection, fontResolver, constraints);
                            ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, density, fontResolver, params, placeholders, softWrap);
                            ParagraphLayout layout = new ParagraphLayout(intrinsics, constraints, cache.maxLines, cache.overflowMode);
                            result = new LayoutResult(input, layout, cache.layoutSize);
                        }
                    }
                }
                if (result != null) {
                    list.add(result);
                }
                return result != null;
            }
            case 1: {
                String text = ((AnnotatedText) obj).text;
                TextSubstitution substitution = viewModel.substitution;
                if (substitution != null) {
                    // An unchanged text skips the cache update, but the invalidations below still
                    // run.
                    if (!MetadataParser.areEqual(text, substitution.substitutedText)) {
                        substitution.substitutedText = text;
                        ParagraphCache cache = substitution.layoutCache;
                        if (cache != null) {
                            TextParams params = viewModel.textParams;
                            FontResolver fontResolver = viewModel.fontResolver;
                            int overflowMode = viewModel.overflowMode;
                            boolean softWrap = viewModel.softWrap;
                            int maxLines = viewModel.maxLines;
                            int minLines = viewModel.minLines;
                            cache.text = text;
                            cache.textParams = params;
                            cache.fontResolver = fontResolver;
                            cache.overflowMode = overflowMode;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            // Shifts the state bits left by two and sets bit 1, so 1 becomes 6,
                            // before invalidating the cache.
                            cache.stateBits = cache.stateBits << 2 | 2L;
                            cache.invalidate();
                        }
                    }
                } else {
                    // On the first substitution, the original text is kept next to the new one,
                    // and the new cache takes the main layout cache's density.
                    TextSubstitution created = new TextSubstitution(viewModel.originalText, text);
                    ParagraphCache cache = new ParagraphCache(text, viewModel.textParams, viewModel.fontResolver, viewModel.overflowMode, viewModel.softWrap, viewModel.maxLines, viewModel.minLines);
                    cache.setDensity(viewModel.getLayoutCache().density);
                    created.layoutCache = cache;
                    viewModel.substitution = created;
                }
                SemanticsNodes.invalidateSemantics(viewModel);
                LayoutNodes.invalidateMeasurement(viewModel);
                DrawNodes.invalidateDraw(viewModel);
                return Boolean.TRUE;
            }
            default: {
                // A null argument throws NullPointerException on unboxing. Without a substitution,
                // this returns false and nothing is invalidated.
                boolean show = (Boolean) obj;
                TextSubstitution substitution = viewModel.substitution;
                if (substitution == null) {
                    return Boolean.FALSE;
                }
                substitution.showSubstitution = show;
                SemanticsNodes.invalidateSemantics(viewModel);
                LayoutNodes.invalidateMeasurement(viewModel);
                DrawNodes.invalidateDraw(viewModel);
                return Boolean.TRUE;
            }
        }
    }
}
