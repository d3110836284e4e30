/*
 * Composable body of the licenses screen: it reads the context and preferences from composition
 * locals and builds the sorted library list only when the context changes. It then wraps that list
 * with the preferences in a ListContent and hands it to a LazyColumn.
 */
package unnamed

import android.content.Context

/**
 * The licenses screen (/licenses): the libraries that the program bundles, read from its licenses
 * resource (R.raw.about_libraries) and ordered by name, one row each (ListContent kind 19). Moved
 * from BodyReader's showItemList, which hands on here.
 */
object LicensesScreen {
    // Loads the menu items once per context and caches them. The list callback is rebuilt only
    // when the cached list or the preferences instance changes.
    @JvmStatic
    fun showItemList(i: Int, composer: Composer) {
        composer.startRestartGroup(832666156)
        // Any set bit in i blocks skipping. With i = 0 the composer may skip the whole group.
        if (composer.skipping(i and 1, i != 0)) {
            val context = composer.consume(AndroidLocals.context) as Context?
            val preferences = composer.consume(SettingsRouter.LOCAL) as Preferences?
            val changed = composer.changed(context)
            // Each rememberedValue call reads the next slot in order, so the remember blocks
            // must run in the same order on every pass. Reordering them or making one
            // conditional would pair slots with the wrong values.
            var rememberedValue = composer.rememberedValue()
            val empty = DefaultHolder.DEFAULT
            // EMPTY marks a slot that has never been written, so the first composition always
            // builds the list.
            if (changed || rememberedValue === empty) {
                val d = LibrariesBuilder()
                // The whole resource is read and parsed during the composition pass itself; the
                // result is remembered, so later passes skip this work.
                LibrariesBuilder.load(d, context, 2131820544)
                // build throws on malformed JSON, and the list is sorted once here rather than on
                // every pass.
                rememberedValue = d.build().items.sortedWith(ItemSelector(24.toByte()))
                composer.updateRememberedValue(rememberedValue)
            }
            val list = rememberedValue as List<*>?
            val l = composer.changedInstance(list) or composer.changedInstance(preferences)
            var rememberedValue2 = composer.rememberedValue()
            if (l || rememberedValue2 === empty) {
                rememberedValue2 = ListContent(list, preferences, 19.toByte())
                composer.updateRememberedValue(rememberedValue2)
            }
            LazyColumns.LazyColumn(null, rememberedValue2 as ListContent, composer)
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup gives null when nothing read here can change, and then no restart block
        // is set.
        val endRestartGroup = composer.endRestartGroup()
        // Called again when a state it read changes.
        endRestartGroup?.updateBlock = { c: Any?, _: Any? -> showItemList(i or 1, c as Composer) }
    }

}
