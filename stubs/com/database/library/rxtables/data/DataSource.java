// Stand-in for the rxtables library (not served here): where a table keeps its rows.
package com.database.library.rxtables.data;

import java.util.List;

public interface DataSource<T, ID> {
    /** The row with this id, or null when there is none. */
    T get(ID id);

    List<T> getAll();

    /** Inserts the row, replacing one with the same id; true when it was written. */
    boolean insert(T item);

    /** True when a row was deleted. */
    boolean delete(ID id);
}
