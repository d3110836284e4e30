package unnamed

import android.content.Context
import android.text.format.DateFormat
import java.util.Arrays
import java.util.Date
import java.util.SortedSet

/**
 * Declares prepare, start and stop without bodies; none of the companion's helpers below calls
 * them or needs an instance.
 */
abstract class BodyReader {
    abstract fun prepare()

    abstract fun start()

    abstract fun stop()


    companion object {
        // Draws one image from a painter and a string resource with the empty scope. Because i is
        // always OR-ed with 6, the test (i1 and 3) != 2 depends only on bit 0 of i: i = 0 gives i1
        // = 6 and 6 and 3 = 2, so the test is false; i = 1 gives 7 and 3 = 3, so it is true.
        @JvmStatic
        fun showEmptyState(c: Modifier?, composer: Composer, i: Int) {
            composer.startRestartGroup(-156601249)
            // The scope argument is always treated as defaulted here.
            val i1 = i or 6
            val scope: Modifier?
            if (composer.skipping(i1 and 1, (i1 and 3) != 2)) {
                val painter = BaseNode.painter(2131230819, composer)
                val description = ComposeHelpers.string(2131886122, composer)
                scope = EmptyScope.instance
                ImageTransform.image(
                    painter,
                    description,
                    scope,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    392,
                    120
                )
            } else {
                composer.skipToGroupEnd()
                scope = c
            }
            // After a run the restart block stores the empty scope rather than c, together with
            // the unmodified i.
            val endRestartGroup = composer.endRestartGroup()
            endRestartGroup?.block = ScopeRestart(scope, i, 1.toByte())
        }

        // The licenses list, moved to LicensesScreen.
        @JvmStatic
        fun showItemList(i: Int, composer: Composer) = LicensesScreen.showItemList(i, composer)

        // Builds two enter/exit transition pairs and hands them to AppNavigation.content. Each
        // effect slides by a remembered offset function through a tween on Palette.curve, then is
        // combined with a second tween through Effects.enter or Effects.exit. The second argument
        // to skipping is i != 0, so i = 0 gives false.
        @JvmStatic
        fun showChart(i: Int, composer: Composer) {
            composer.startRestartGroup(547062258)
            if (composer.skipping(i and 1, i != 0)) {
                val curve = Palette.curve
                val xw = OptionPicker.tween(400, 2, curve)
                // None of the six rememberedValue reads here takes a key, and each expects a
                // different kind of object, so slots are matched by call order alone; adding,
                // removing or conditionally skipping one read would give every later read the
                // wrong cached object.
                var rememberedValue = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (rememberedValue === empty) {
                    rememberedValue = FloatMath(7.toByte())
                    composer.updateRememberedValue(rememberedValue)
                }
                val jp = rememberedValue as Callback1?
                val defaultSpec = Effects.defaultSpec
                // The first pair enters with the FloatMath offset (SlideOffset byte 0) and exits
                // with OffsetFunctions 14 (byte 2); the second pair enters with OffsetFunctions 15
                // (byte 0) and exits with FloatMath again (byte 2).
                val la = SlideOffset(jp, 0.toByte())
                val sa = EnterEffect(
                    TimedSuspendJob(null, AnimationRunner(la, xw), null, null, null, 125)
                ).combine(Effects.enter(OptionPicker.tween(400, 6, null), 2))

                val xw1 = OptionPicker.tween(400, 2, curve)
                var rememberedValue1 = composer.rememberedValue()
                if (rememberedValue1 === empty) {
                    rememberedValue1 = OffsetFunctions(14.toByte())
                    composer.updateRememberedValue(rememberedValue1)
                }
                val jp3 = rememberedValue1 as Callback1?
                val la2 = SlideOffset(jp3, 2.toByte())
                val mc = ExitEffect(
                    TimedSuspendJob(null, AnimationRunner(la2, xw1), null, null, null, 125)
                ).combine(Effects.exit(OptionPicker.tween(400, 6, null), 2))

                val xw2 = OptionPicker.tween(400, 2, curve)
                var rememberedValue2 = composer.rememberedValue()
                if (rememberedValue2 === empty) {
                    rememberedValue2 = OffsetFunctions(15.toByte())
                    composer.updateRememberedValue(rememberedValue2)
                }
                val jp4 = rememberedValue2 as Callback1?
                val la3 = SlideOffset(jp4, 0.toByte())
                val sa2 = EnterEffect(
                    TimedSuspendJob(null, AnimationRunner(la3, xw2), null, null, null, 125)
                ).combine(Effects.enter(OptionPicker.tween(400, 6, null), 2))

                val xw3 = OptionPicker.tween(400, 2, curve)
                var rememberedValue3 = composer.rememberedValue()
                if (rememberedValue3 === empty) {
                    rememberedValue3 = FloatMath(7.toByte())
                    composer.updateRememberedValue(rememberedValue3)
                }
                val jp5 = rememberedValue3 as Callback1?
                val la4 = SlideOffset(jp5, 2.toByte())
                val mc2 = ExitEffect(
                    TimedSuspendJob(null, AnimationRunner(la4, xw3), null, null, null, 125)
                ).combine(Effects.exit(OptionPicker.tween(400, 6, null), 2))

                // The effects are rebuilt on every run, but a TransitionPair is only replaced when
                // composer.changed reports a difference for its enter or its exit effect, or when
                // its slot is still empty.
                val z = composer.changed(sa) or composer.changed(mc)
                var rememberedValue4 = composer.rememberedValue()
                if (z || rememberedValue4 === empty) {
                    rememberedValue4 = TransitionPair(sa, mc, 0.toByte())
                    composer.updateRememberedValue(rememberedValue4)
                }
                val jp6 = rememberedValue4 as Callback1?
                val z1 = composer.changed(sa2) or composer.changed(mc2)
                var rememberedValue5 = composer.rememberedValue()
                if (z1 || rememberedValue5 === empty) {
                    rememberedValue5 = TransitionPair(sa2, mc2, 1.toByte())
                    composer.updateRememberedValue(rememberedValue5)
                }
                // The first pair goes in as the third argument and the second pair as the fourth.
                AppNavigation.content(null, null, jp6, rememberedValue5 as Callback1?, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val endRestartGroup = composer.endRestartGroup()
            endRestartGroup?.block = FlagsRestart(i, 29.toByte())
        }

        // Bits 0, 1 and 2 of i1 mark c, xp and xp2 as defaulted. A defaulted argument gets both
        // bits of its slot set (6, 0x30, 0x180) instead of a change test. Otherwise xp and xp2 are
        // tested only when the caller left their slot empty, and c is always tested. The resulting
        // code is 4, 32 or 256 when the value changed, or 2, 16 or 128 when it did not. od has no
        // default bit and no change test here, so its slot comes only from i.
        @JvmStatic
        fun showHeader(
            c: Modifier?,
            xp: Callback2?,
            xp2: Callback2?,
            od: ComposableContent?,
            composer: Composer,
            i: Int,
            i1: Int
        ) {
            composer.startRestartGroup(628385896)
            // Bits of i1 mark which arguments take their default values.
            val i2 = i1 and 1
            var i3 = if (i2 != 0) i or 6 else (if (composer.changed(c)) 4 else 2) or i
            val i4 = i1 and 2
            if (i4 != 0) {
                i3 = i3 or 0x30
            } else if ((i and 0x30) == 0) {
                i3 = i3 or (if (composer.changedInstance(xp)) 32 else 16)
            }
            val i5 = i1 and 4
            if (i5 != 0) {
                i3 = i3 or 0x180
            } else if ((i and 0x180) == 0) {
                i3 = i3 or (if (composer.changedInstance(xp2)) 256 else 128)
            }
            // Example: with i1 = 7 and i = 0, i3 = 6 | 0x30 | 0x180 = 0x1B6, and 0x1B6 and 0x493 =
            // 146, which is not 1170, so the body runs. Reaching 1170 needs the unchanged codes 2,
            // 16, 128 and 1024 with bit 0 clear, and 1024 can only come from i.
            val trailing: Callback2?
            val leading: Callback2?
            val scope: Modifier?
            if (composer.skipping(i3 and 1, (i3 and 0x493) != 1170)) {
                scope = if (i2 != 0) EmptyScope.instance else c
                leading = if (i4 != 0) DefaultContent.primary else xp
                trailing = if (i5 != 0) DefaultContent.secondary else xp2
                // The mask 0x1FF0 keeps bits 4 to 12, the slots of xp, xp2 and od. c's slot is
                // dropped, and showHeaderLayout runs its own change test on the wrapped, sized
                // modifier.
                showHeaderLayout(
                    ScopeModifiers.wrap(Sizing.sized(scope, 95.0f)),
                    leading,
                    trailing,
                    od,
                    composer,
                    i3 and 0x1ff0
                )
            } else {
                composer.skipToGroupEnd()
                scope = c
                leading = xp
                trailing = xp2
            }
            val endRestartGroup = composer.endRestartGroup()
            // Restart keeps the raw i and i1, so defaults are resolved again on the next call.
            // After a skipped run the stored arguments are the caller's own.
            endRestartGroup?.block = SlotsRestart(scope, leading, trailing, od, i, i1, 2.toByte())
        }

        // Emits a row node with spacing 8 and content insets, whose content is od rendered inside
        // theme-coloured styled content. Bit 0 of i1 swaps in the empty scope for c. The test (i3
        // and 0x13) != 18 is false only when c's slot holds the unchanged code 2, bit 4 (16) is
        // set from i, and bit 0 is clear.
        @JvmStatic
        fun showLabelRow(c: Modifier?, od: ComposableContent?, composer: Composer, i: Int, i1: Int) {
            composer.startRestartGroup(1443383972)
            val i2 = i1 and 1
            val i3 = if (i2 != 0) i or 6 else (if (composer.changed(c)) 4 else 2) or i
            val scope: Modifier?
            if (composer.skipping(i3 and 1, (i3 and 0x13) != 18)) {
                scope = if (i2 != 0) EmptyScope.instance else c
                val decorated = ModifierSupport.decorate(ModifierInsets.withInsets(scope, Spacing.content))
                val policy = RowPolicies.measurePolicy(
                    SpacedArrangement(8.0f, true, AlignmentFunction(23.toByte())),
                    NodeKeys.alignment,
                    composer,
                    54
                )
                val hash = composer.compoundKeyHash
                // Folds the upper 32 bits of the compound hash into the lower 32 before narrowing.
                // For example, 0x1_0000_0002 becomes 0x1_0000_0003 and then 3.
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.currentLocals()
                val materialized = ScopeMaterializer.materialize(composer, decorated)
                // Emits the row node and applies its policy, locals, key hash and scope.
                composer.startReusableNode()
                // A new node is created only while the composer is inserting. Otherwise the node
                // at this position is used, and the NodeUpdates.set calls below apply to it.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeKeys.setPolicy, composer, policy)
                NodeUpdates.set(NodeKeys.setLocals, composer, locals)
                NodeUpdates.set(NodeKeys.setHash, composer, keyHash)
                NodeUpdates.refresh(composer)
                NodeUpdates.set(NodeKeys.setScope, composer, materialized)
                // The colour comes from the theme colours read through ThemeLocals.colors and
                // resolved with ThemeValues.contentToken. od is wrapped in a ContentWrapper that
                // ComposableLambdas.remember keeps under a fixed key.
                StyledContent.show(
                    ThemeColors.resolve(composer.consume(ThemeLocals.colors) as ThemeColors?, ThemeValues.contentToken),
                    null,
                    null,
                    ComposableLambdas.remember(-696498602, ContentWrapper(od, 11.toByte()), composer),
                    composer,
                    3072,
                    6
                )
                // Closes the node opened by startReusableNode; the two must stay paired on every
                // path through the body.
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
                scope = c
            }
            val endRestartGroup = composer.endRestartGroup()
            endRestartGroup?.block = ContentRestart(scope, od, i, i1)
        }

        // Shows the current time as text of size 20, driven by a ticker effect with a one-minute
        // interval. Bit 0 of i1 marks c as defaulted, and the empty scope replaces it when the
        // body runs. Otherwise c is tested for change only when the caller left its slot (mask 6)
        // empty.
        @JvmStatic
        fun showClock(c: Modifier?, composer: Composer, i: Int, i1: Int) {
            composer.startRestartGroup(-1492018761)
            val i2 = i1 and 1
            val i3: Int
            var scope: Modifier?
            if (i2 != 0) {
                i3 = i or 6
                scope = c
            } else if ((i and 6) == 0) {
                scope = c
                i3 = i or (if (composer.changed(c)) 4 else 2)
            } else {
                scope = c
                i3 = i
            }
            if (composer.skipping(i3 and 1, (i3 and 3) != 2)) {
                if (i2 != 0) {
                    scope = EmptyScope.instance
                }
                val tickSource = TickSources.defaultSource
                val interval = Durations.of(1, TimeUnitKind.MINUTES)
                val context = composer.consume(CompositionLocalsHolder.localContext) as Context?
                val locale = ContextLocales.locale(context)
                // The pattern is recomputed only when the context or its locale changes, or when
                // its slot is empty, so is24HourFormat is consulted again only after one of those
                // events.
                val f = composer.changed(context)
                val z = composer.changed(locale) or f
                var rememberedValue = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (z || rememberedValue === empty) {
                    val is24HourFormat = DateFormat.is24HourFormat(context)
                    // A true result selects the 24-hour pattern k:mm, and false selects the
                    // 12-hour pattern h:mm.
                    if (is24HourFormat) {
                        rememberedValue = "k:mm"
                    } else {
                        if (is24HourFormat) {
                            Failures.noBranch()
                            return
                        }
                        rememberedValue = "h:mm"
                    }
                    composer.updateRememberedValue(rememberedValue)
                }
                val s = rememberedValue as String?
                var rememberedValue1 = composer.rememberedValue()
                if (rememberedValue1 === empty) {
                    // The text state is created once, holding the time formatted at first
                    // composition. It is not reset when the pattern changes; instead it is handed
                    // to the ticker effect below.
                    rememberedValue1 = StateFactory.mutableOf(DateFormat.format(s, Date()).toString())
                    composer.updateRememberedValue(rememberedValue1)
                }
                val tb = rememberedValue1 as MutableValueHolder?
                val z1 = composer.changed(s) or composer.changedLong(interval)
                var rememberedValue2 = composer.rememberedValue()
                // The ticker effect is rebuilt when the pattern or the interval changes, and is
                // passed to OptionPicker.launchedEffect together with the pattern.
                if (z1 || rememberedValue2 === empty) {
                    val mt = TickerEffect(tb, s, interval, null, 2.toByte())
                    composer.updateRememberedValue(mt)
                    rememberedValue2 = mt
                }
                OptionPicker.launchedEffect(rememberedValue2 as Callback2?, composer, s)
                val value = tb!!.value as String?
                val size = TextSizes.of(20)
                // Shifting i3 left by 3 moves c's slot (bits 1 to 3) into bits 4 to 6, the slot of
                // the second argument, where the scope is passed. For example, an unchanged code 2
                // becomes 16 and a defaulted 6 becomes 48; then 0xD80 is OR-ed in.
                TextViews.text(
                    value,
                    scope,
                    ThemeValues.textColor,
                    size,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    ((i3 shl 3) and 0x70) or 0xd80,
                    0,
                    131056
                )
            } else {
                composer.skipToGroupEnd()
            }
            val endRestartGroup = composer.endRestartGroup()
            endRestartGroup?.block = ClockRestart(scope, i, i1)
        }

        // Lays out xp, xp2 and od through a subcompose layout on c, with a measure block cached in
        // the composer. The arguments use slots 6, 0x30, 0x180 and 0xC00 of i. When the caller
        // left a slot empty, it gets a change code: 4/2, 32/16, 256/128 or 2048/1024 for
        // changed/unchanged.
        @JvmStatic
        fun showHeaderLayout(
            c: Modifier?,
            xp: Callback2?,
            xp2: Callback2?,
            od: ComposableContent?,
            composer: Composer,
            i: Int
        ) {
            composer.startRestartGroup(-1952714850)
            var i1 = if ((i and 6) == 0) (if (composer.changed(c)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (composer.changedInstance(xp)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (composer.changedInstance(xp2)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                i1 = i1 or (if (composer.changedInstance(od)) 2048 else 1024)
            }
            val i2 = 1
            // The test fails only when all four slots hold the unchanged code and bit 0 is clear:
            // 2 + 16 + 128 + 1024 = 1170 under the mask 0x493.
            if (composer.skipping(i1 and 1, (i1 and 0x493) != 1170)) {
                // i3 is 1 when xp, od or xp2 holds exactly its changed code (32, 2048 or 256), and
                // then a new SubcomposeMeasure replaces the cached one. A change to c alone keeps
                // the cached block, because c goes straight to the layout with its own slot (i1
                // and 0xE).
                val i3 = (if ((i1 and 0x70) == 32) 1 else 0) or
                    (if ((i1 and 0x1c00) == 2048) 1 else 0) or
                    (if ((i1 and 0x380) != 256) 0 else i2)
                var rememberedValue = composer.rememberedValue()
                if (i3 != 0 || rememberedValue === ComposerDefaults.EMPTY) {
                    rememberedValue = SubcomposeMeasure(xp, od, xp2)
                    composer.updateRememberedValue(rememberedValue)
                }
                SubcomposeLayouts.layout(c, rememberedValue as Callback2?, composer, i1 and 0xe, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val endRestartGroup = composer.endRestartGroup()
            endRestartGroup?.block = LayoutRestart(c, xp, xp2, od, i, 4.toByte())
        }

        // Compares a set with any object by identity first, then by type, size and containsAll.
        // For example, {1, 2} and {2, 1} are equal, while {1} and {1, 2} fail on size. A null set
        // equals only a null obj; with a Set obj the !! throws, and the catch returns false.
        @JvmStatic
        fun setEquals(set: Set<*>?, obj: Any?): Boolean {
            return if (set === obj) {
                true
            } else {
                if (obj is Set<*>) {
                    val set2 = obj
                    // containsAll can throw NullPointerException or ClassCastException for sets
                    // that reject null or foreign element types; either is reported as not equal.
                    return try {
                        if (set!!.size != set2.size) {
                            return false
                        } else {
                            set.containsAll(set2)
                        }
                    } catch (unused: NullPointerException) {
                        false
                    } catch (unused2: ClassCastException) {
                        false
                    }
                }
                false
            }
        }

        /**
         * Wraps the set in a filtering view; an existing filtering view is unwrapped
         * and its condition combined with the new one.
         */
        @JvmStatic
        fun filterSet(set: Set<*>, w: ElementFilter?): FilteringSet {
            // The sorted check comes first, so a sorted input, filtered or not, becomes a
            // FilteringSortedSet over a sorted unfiltered set. When combining, the existing
            // condition is placed before w.
            if (set is SortedSet<*>) {
                if (set is FilteringSet) {
                    val list = Arrays.asList(set.condition, w)
                    val combined = CombinedFilter(list)
                    val unfiltered = set.unfiltered as SortedSet<*>
                    return FilteringSortedSet(unfiltered, combined)
                }
                return FilteringSortedSet(set, w)
            }
            if (set is FilteringSet) {
                val list = Arrays.asList(set.condition, w)
                val combined = CombinedFilter(list)
                val unfiltered = set.unfiltered as Set<*>
                return FilteringSet(unfiltered, combined)
            }
            return FilteringSet(set, w)
        }

        // Sums the element hash codes, counting null as 0, so the result does not depend on
        // iteration order; Int addition wraps on overflow. For example, {1, 2} gives 1 + 2 = 3.
        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var i = 0
            for (obj in set) {
                i += if (obj != null) obj.hashCode() else 0
            }
            return i
        }

        // Fails with the message set1 or set2 when the matching argument is null, then hands both
        // arguments to a SetFactory.
        @JvmStatic
        fun unionSet(set: Set<*>?, w: SetSource?): SetFactory {
            OptionPicker.requireNonNullWithMessage(set, "set1")
            OptionPicker.requireNonNullWithMessage(w, "set2")
            return SetFactory(set, w)
        }

        /**
         * Reads the columns, foreign keys and indices of a table through PRAGMA queries.
         * The indices are null when they cannot be read completely.
         */
        @JvmStatic
        fun readTableInfo(connection: SchemaConnection, s: String): TableSchema {
            val statement = connection.prepare("PRAGMA table_info(`$s`)")
            val columns: Map<*, *>
            try {
                // A table with no table_info rows, such as a missing table, yields an empty column
                // map rather than an error.
                if (!statement.step()) {
                    columns = EmptyMapValue.instance
                } else {
                    val nameIndex = ColumnLookup.indexOf(statement, "name")
                    val typeIndex = ColumnLookup.indexOf(statement, "type")
                    val notNullIndex = ColumnLookup.indexOf(statement, "notnull")
                    val pkIndex = ColumnLookup.indexOf(statement, "pk")
                    val defaultIndex = ColumnLookup.indexOf(statement, "dflt_value")
                    val builder = MapBuilder()
                    do {
                        val name = statement.getText(nameIndex)
                        val type = statement.getText(typeIndex)
                        // notnull is read as 0 or nonzero. pk is 0 for columns outside the primary
                        // key, and otherwise the column's 1-based position in it; for example, the
                        // second column of a composite key gives 2.
                        val notNull = statement.getLong(notNullIndex) != 0L
                        val primaryKeyPosition = statement.getLong(pkIndex).toInt()
                        val defaultValue = if (statement.isNull(defaultIndex)) null else statement.getText(defaultIndex)
                        builder.put(name, ColumnSchema(primaryKeyPosition, 2, name, type, defaultValue, notNull))
                    } while (statement.step())
                    columns = builder.build()
                }
            } catch (e: Throwable) {
                // The same close-then-rethrow pattern guards all three statements and the handle
                // in readFully, so a statement is closed even when reading it throws.
                BaseNode.closeFinally(statement, e)
                throw e
            }
            BaseNode.closeFinally(statement, null)

            val foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`$s`)")
            val foreignKeys: SchemaSet
            try {
                val idIndex = ColumnLookup.indexOf(foreignKeyStatement, "id")
                val seqIndex = ColumnLookup.indexOf(foreignKeyStatement, "seq")
                val tableIndex = ColumnLookup.indexOf(foreignKeyStatement, "table")
                val onDeleteIndex = ColumnLookup.indexOf(foreignKeyStatement, "on_delete")
                val onUpdateIndex = ColumnLookup.indexOf(foreignKeyStatement, "on_update")
                // Readers.readForeignKeys reads all key column rows up front. The statement is
                // then reset so the same rows can be stepped again from the start for the per-key
                // fields.
                val keyColumns = Readers.readForeignKeys(foreignKeyStatement)
                foreignKeyStatement.reset()
                val builder = SchemaSet()
                while (foreignKeyStatement.step()) {
                    // Only the first row of each foreign key describes the key itself.
                    if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                        continue
                    }
                    val id = foreignKeyStatement.getLong(idIndex).toInt()
                    val fromColumns = ArrayList<Any?>()
                    val toColumns = ArrayList<Any?>()
                    val matching = ArrayList<Any?>()
                    // Rows of a multi-column key share an id. For example, a key with id 0 over
                    // two columns has rows with seq 0 and 1: the second row is skipped above, and
                    // both columns are collected here in keyColumns' order.
                    for (o in keyColumns) {
                        if ((o as ForeignKeyColumn).id == id) {
                            matching.add(o)
                        }
                    }
                    val size = matching.size
                    var position = 0
                    while (position < size) {
                        val o = matching[position]
                        position++
                        val column = o as ForeignKeyColumn
                        fromColumns.add(column.fromColumn)
                        toColumns.add(column.toColumn)
                    }
                    builder.add(
                        ForeignKeySchema(
                            foreignKeyStatement.getText(tableIndex),
                            foreignKeyStatement.getText(onDeleteIndex),
                            foreignKeyStatement.getText(onUpdateIndex),
                            fromColumns,
                            toColumns
                        )
                    )
                }
                foreignKeys = SchemaSets.seal(builder)
            } catch (e: Throwable) {
                BaseNode.closeFinally(foreignKeyStatement, e)
                throw e
            }
            BaseNode.closeFinally(foreignKeyStatement, null)

            val indexStatement = connection.prepare("PRAGMA index_list(`$s`)")
            val indices: SchemaSet?
            try {
                val nameIndex = ColumnLookup.indexOf(indexStatement, "name")
                val originIndex = ColumnLookup.indexOf(indexStatement, "origin")
                val uniqueIndex = ColumnLookup.indexOf(indexStatement, "unique")
                // indexOf returns -1 for a missing column; if any of the three is missing, indices
                // is null instead of an empty set.
                indices = if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    null
                } else {
                    run {
                        val builder = SchemaSet()
                        while (indexStatement.step()) {
                            // Only indices created by CREATE INDEX statements are read.
                            if ("c" != indexStatement.getText(originIndex)) {
                                continue
                            }
                            // A true unique flag means the unique column reads 1. If readIndex
                            // returns null for any index, return@run abandons the whole set and
                            // indices becomes null, even after earlier indices were read.
                            val index = Readers.readIndex(
                                connection,
                                indexStatement.getText(nameIndex),
                                indexStatement.getLong(uniqueIndex) == 1L
                            ) ?: return@run null
                            builder.add(index)
                        }
                        SchemaSets.seal(builder)
                    }
                }
            } catch (e: Throwable) {
                BaseNode.closeFinally(indexStatement, e)
                throw e
            }
            BaseNode.closeFinally(indexStatement, null)
            return TableSchema(s, columns, foreignKeys, indices)
        }

        // Reads the handle's whole source into a new DataBuffer and returns it. The handle is
        // closed in both outcomes, and a read failure is rethrown after closing, so a partly
        // filled buffer is never returned.
        @JvmStatic
        suspend fun readFully(t: SourceHandle): DataBuffer {
            val buffer: DataBuffer
            try {
                buffer = DataBuffer()
                t.source.readInto(buffer)
            } catch (e: Throwable) {
                BaseNode.closeFinally(t, e)
                throw e
            }
            BaseNode.closeFinally(t, null)
            return buffer
        }

        // Removes from set every element that occurs in collection and returns true when set
        // changed. A null set fails with NullPointerException at the first !! that is reached.
        @JvmStatic
        fun removeAllFrom(set: MutableSet<Any?>?, collection: Collection<*>): Boolean {
            var target: Collection<*> = collection
            // Counted collections are compared through their cached element set view.
            if (target is CountedCollection) {
                val counted = target as CountedCollectionBase
                var view = counted.elementSet
                // The view is created on first use and stored in counted.elementSet, so later
                // calls reuse the same view.
                if (view == null) {
                    view = ElementSetView(counted, 1.toByte())
                    counted.elementSet = view
                }
                target = view
            }
            val z = target is Set<*>
            var z1 = false
            // When target is a Set larger than set, the method iterates set and asks
            // target.contains. For example, a set of 3 and a target of 1000 cost 3 lookups instead
            // of 1000 removals. Otherwise target is iterated and each element is removed from set.
            if (z && target.size > set!!.size) {
                val it = set.iterator()
                while (it.hasNext()) {
                    if (target.contains(it.next())) {
                        it.remove()
                        z1 = true
                    }
                }
                return z1
            }
            // Unlike ||, or evaluates set.remove for every element, so the loop keeps removing
            // after the first success.
            for (next in target) {
                z1 = z1 or set!!.remove(next)
            }
            return z1
        }
    }
}
