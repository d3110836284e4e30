/*
 * Turns markdown text into a styled SpannableStringBuilder. The constructor does the setup once:
 * it orders the plugins with core ones first, sets theme sizes scaled by screen density, lets each
 * plugin register serializers and handlers, and packs the parser config, render setup and ordered
 * plugin list into one ContentSize. Each render call splits the input into lines for a new
 * MarkdownParser and parses the inline content of every block. It then walks the document tree
 * with a SpanWriter, calls afterRender on the plugins, and copies the collected text and spans
 * into a RenderedText.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Collections;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RichTextBuilder {

    /**
     * Built only in the constructor; render reads its parserConfig, renderSetup and plugins list.
     */
    public final ContentSize renderer;

    public RichTextBuilder(Context context) {

        ArrayList textPlugins = new ArrayList(3);

        textPlugins.add(new CoreSyntaxPlugin());
        textPlugins.add(new AddonPlugin());

        TextView.BufferType sendTo = TextView.BufferType.SPANNABLE;

        if (textPlugins.isEmpty()) {
            CoroutineUtils.fail("No plugins were added to this builder. Use #usePlugin method to add them");
            throw null;
        }
        // Each plugin is added once, judged by contains. A CoreSyntaxPlugin or subclass goes to
        // index 0 and any other plugin goes to the end. With the two plugins above the order is
        // CoreSyntaxPlugin then AddonPlugin, and a second core plugin would land ahead of the
        // first.
        ArrayList ordered = new ArrayList(textPlugins.size());
        HashSet toCycleCheck = new HashSet(3);
        int count = textPlugins.size();
        for (int i = 0; i < count; i++) {
            MarkdownPlugin plugin = (MarkdownPlugin) textPlugins.get(i);
            if (!ordered.contains(plugin)) {
                if (toCycleCheck.contains(plugin)) {
                    CloseFallback.failWithItems(toCycleCheck, "Cyclic dependency chain found: ");
                    throw null;
                }
                toCycleCheck.add(plugin);
                plugin.getClass();
                toCycleCheck.remove(plugin);
                if (!ordered.contains(plugin)) {
                    // core plugins go first
                    if (CoreSyntaxPlugin.class.isAssignableFrom(plugin.getClass())) {
                        ordered.add(0, plugin);
                    } else {
                        ordered.add(plugin);
                    }
                }
            }
        }

        // cfgBuilder is passed to a new EmojiMetadataRepo at the end. That becomes the parser
        // config from which render reads block factories, value and delimiter processors.
        EmojiMetadataRepo cfgBuilder = new EmojiMetadataRepo((byte) 14);

        // Sizes are dp values turned into pixels by rounding half up. At density 2.0,
        // codeBlockMargin is 16, blockMargin 48, blockQuoteWidth and thematicBreakHeight 8, and
        // headingBreakHeight and bulletStrokeWidth 2.
        float density = context.getResources().getDisplayMetrics().density;
        MarkdownTheme config = new MarkdownTheme();
        config.codeBlockMargin = (int) (8.0f * density + 0.5f);
        config.blockMargin = (int) (24.0f * density + 0.5f);
        int makeProgressAnimator = config.blockQuoteWidth = (int) (4.0f * density + 0.5f);
        config.headingBreakHeight = config.bulletStrokeWidth = (int) (1.0f * density + 0.5f);
        config.thematicBreakHeight = makeProgressAnimator;

        RenderConfigBuilder builder = new RenderConfigBuilder();

        SerializerRegistry serializersCache = new SerializerRegistry((byte) 3);
        SerializerRegistry handlersCache = new SerializerRegistry((byte) 2);
        int size = ordered.size();
        // Each plugin, in the sorted order, runs configure and then registers into the serializer
        // and handler registries, so core plugins register first.
        for (int i2 = 0; i2 < size; i2++) {
            MarkdownPlugin plugin = (MarkdownPlugin) ordered.get(i2);
            plugin.getClass();
            plugin.configure();
            plugin.configureSerializers(serializersCache);
            plugin.configureHandlers(handlersCache);
        }
        // The Renderer gets a read-only view of the handler map the plugins filled.
        Map handlers = handlersCache.handlers;

        // props copies the six size fields into a new MarkdownTheme, which becomes the builder's
        // theme.
        MarkdownTheme props = new MarkdownTheme();
        props.blockMargin = config.blockMargin;
        props.blockQuoteWidth = config.blockQuoteWidth;
        props.bulletStrokeWidth = config.bulletStrokeWidth;
        props.codeBlockMargin = config.codeBlockMargin;
        props.headingBreakHeight = config.headingBreakHeight;
        props.thematicBreakHeight = config.thematicBreakHeight;
        Renderer newRenderer = new Renderer(Collections.unmodifiableMap(handlers));
        builder.theme = props;
        builder.renderer = newRenderer;

        // Each builder slot gets a default only when it is still null.
        if ((LoaderVariant) builder.loader == null) {
            builder.loader = new LoaderVariant((byte) 23);
        }
        if ((HighlightVariant) builder.highlight == null) {
            builder.highlight = new HighlightVariant((byte) 25);
        }
        if ((FactoryVariant) builder.factory == null) {
            builder.factory = new FactoryVariant((byte) 6);
        }
        if ((ResolverVariant) builder.resolver == null) {
            builder.resolver = new ResolverVariant((byte) 28);
        }
        if ((FactoryVariant) builder.processor == null) {
            builder.processor = new FactoryVariant((byte) 0);
        }

        // options takes five of the builder's slots; loader and processor are not copied into it.
        RenderConfig options = new RenderConfig();
        options.theme = (MarkdownTheme) builder.theme;
        options.highlight = (HighlightVariant) builder.highlight;
        options.factory = (FactoryVariant) builder.factory;
        options.resolver = (ResolverVariant) builder.resolver;
        options.renderer = (Renderer) builder.renderer;

        // render unpacks this pair as renderSetup, with the serializer registry first and the
        // options second.
        ValuePair pair = new ValuePair(serializersCache, options);

        this.renderer = new ContentSize(
                new EmojiMetadataRepo(cfgBuilder),
                pair,
                Collections.unmodifiableList(ordered),
                (byte) 27);
    }

    /**
     * A null markdown reaches throw null, which raises NullPointerException. Each call builds its
     * own parser, span collector and handler registry, so no parse state carries over between
     * calls.
     */
    public final SpannableStringBuilder render(String markdown) {

        if (markdown != null) {

            for (MarkdownPlugin plugin : (List<MarkdownPlugin>) this.renderer.plugins) {
                plugin.getClass();
            }

            EmojiMetadataRepo cfg = (EmojiMetadataRepo) this.renderer.parserConfig;
            MarkdownParser flow = new MarkdownParser(
                    (ArrayList) cfg.blockFactories,
                    (FactoryVariant) cfg.value,
                    (ArrayList) cfg.delimiterProcessors
            );

            // feed the text line by line, treating "\r\n" as a single break
            for (int split = 0; ; ) {
                // Scans from split to the next CR or LF. That line is parsed without its break,
                // and split moves past the break, skipping one extra character for CRLF. For
                // "a\r\nb" this parses "a" and moves split to 3; the tail "b" is parsed once the
                // end of the text is reached.
                int region = markdown.length();
                int region2 = split;
                int min;
                int nl;
                for (; ; ) {
                    if (region2 >= region) {
                        min = markdown.length();
                        // The tail after the last break is parsed only when the text is non-empty
                        // and something follows the break. So "a\n" yields the single line "a",
                        // and empty text parses nothing.
                        if (min > 0 && (split == 0 || split < markdown.length())) {
                            flow.parseLine(markdown.substring(split));
                        }

                        // Closing the active block ends block parsing. After that, every collected
                        // block parses its inline content with one shared InlineContext built from
                        // the parser's definitions and processors.
                        flow.finalizeBlock(flow.activeBlock);

                        ValuePair mid = new ValuePair(flow.definitions, flow.processors);
                        flow.inlineFactory.getClass();

                        InlineContext wrapre = new InlineContext(mid);

                        Iterator wrappre = flow.allBlocks.iterator();
                        while (wrappre.hasNext())
                            ((BlockStep) wrappre.next()).parseInlines(wrapre);

                        DocumentNode toLeft = (DocumentNode) flow.root.block;
                        // Rendering goes on only when the parser config lists no post-processors;
                        // otherwise CloseFallback.unsupported runs and null is returned.
                        Iterator toRight = ((ArrayList) cfg.postProcessors).iterator();
                        if (toRight.hasNext()) {
                            toRight.next().getClass();
                            CloseFallback.unsupported();
                            return null;

                        } else {
                            for (MarkdownPlugin plugin2 : (List<MarkdownPlugin>) this.renderer.plugins) {
                                plugin2.getClass();
                            }
                            Object obj = this.renderer.renderSetup;
                            ValuePair pair = (ValuePair) obj;

                            SerializerRegistry serializers = (SerializerRegistry) pair.first;
                            RenderConfig makePlayerOnThisThreadNoCache = (RenderConfig) pair.second;
                            SerializerRegistry handlers = new SerializerRegistry((byte) 5);

                            Base64Encoder encoder = new Base64Encoder((byte) 2);

                            // The SpanWriter walks the document root and collects text and pending
                            // spans into the new SpanCollector. It works from the render options,
                            // a new handler registry and a read-only view of the plugins'
                            // serializer map.
                            SpanWriter plugin1 = new SpanWriter(makePlayerOnThisThreadNoCache, handlers, new SpanCollector(), Collections.unmodifiableMap(serializers.handlers), encoder);
                            plugin1.visit(toLeft);

                            // Plugins get afterRender in sorted order, and only after the whole
                            // tree has been visited.
                            for (MarkdownPlugin renderPlugin : (List<MarkdownPlugin>) this.renderer.plugins) {
                                renderPlugin.afterRender(plugin1);
                            }

                            SpanCollector spanBuilder = (SpanCollector) plugin1.value;

                            SpannableStringBuilder bufferSpannable = new RenderedText(spanBuilder.text);
                            // Spans are applied in deque iteration order with their recorded
                            // start, end and flags.
                            for (PendingSpan span : (ArrayDeque<PendingSpan>) spanBuilder.spans) {
                                bufferSpannable.setSpan(span.what, span.start, span.end, span.flags);
                            }

                            // If rendering produced empty text for non-empty input, the raw
                            // markdown is returned as plain text instead.
                            return TextUtils.isEmpty(bufferSpannable) && !TextUtils.isEmpty(markdown) ? new SpannableStringBuilder(markdown) : bufferSpannable;
                        }
                    }

                    char charAt = markdown.charAt(region2);

                    if (charAt == '\n' || charAt == '\r')
                        break;

                    region2++;
                }
                nl = region2;
                flow.parseLine(markdown.substring(split, nl));

                split = nl + 1;

                if (split < markdown.length() && markdown.charAt(nl) == '\r' && markdown.charAt(split) == '\n')
                    split = nl + 2;
            }

        } else throw null;
    }
}
