/*
 * Lists the kinds a row item can stand for. Code keys on the ordinal, so reordering the constants
 * changes which play path each kind takes.
 */
package unnamed;

/**
 * What a row item stands for. The context menu's play key switches on the ordinal: BaseItem (0)
 * by the server item's kind, 3 and 4 play the row item's own id, 7 plays the item's channel.
 * No file makes row items of the other kinds, so they are named by their place only.
 */
public enum ItemType {
    BaseItem,
    KIND_1,
    KIND_2,
    PLAYED_BY_ID,
    PLAYED_BY_ID_2,
    KIND_5,
    KIND_6,
    CHANNEL_PROGRAM
}
