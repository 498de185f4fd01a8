package items;

/**
 * Element type of AppConstants' saved/selected/filtered/recent item lists. Nothing reads members of
 * these items yet, so the type has none.
 */
public class ItemModel {
}
