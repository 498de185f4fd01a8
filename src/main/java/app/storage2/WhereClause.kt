package app.storage2

/**
 * Both fields may be null; selectionArgs fill the ? placeholders in order.
 */
class WhereClause(
    // where clause query string e.g. : _id = ? AND query = ? etc
    val selection: String?,
    // arguments to the prepared statement placeholder
    val selectionArgs: Array<String>?
)
