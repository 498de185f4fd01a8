package items;

/**
 * An entry of the item lists AppConstants keeps (saved, selected, filtered and recent items).
 * Nothing reads members of it yet.
 */
public class ItemModel {
}
