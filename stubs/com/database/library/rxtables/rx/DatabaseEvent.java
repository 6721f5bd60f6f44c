// Stand-in for the rxtables library (not served here): a change that an RxTable reports.
package com.database.library.rxtables.rx;

public abstract class DatabaseEvent<T, ID> {
    private DatabaseEvent() {
    }

    public static final class Insertion<T, ID> extends DatabaseEvent<T, ID> {
        private final T item;

        public Insertion(T item) {
            this.item = item;
        }

        public T getItem() {
            return item;
        }
    }
}
