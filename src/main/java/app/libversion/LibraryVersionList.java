/*
 * Formats sets of LibraryVersion as space-separated name/version tokens. The set given at
 * construction is formatted once, and describe() appends the registry's routes whenever its routes
 * set is not empty.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String description;
    public final RouteRegistry store;

    public LibraryVersionList(Set set, RouteRegistry registry) {
        description = create(set);
        store = registry;
    }

    /**
     * Every element is cast to LibraryVersion, so any other type throws ClassCastException. The
     * order follows the set's iterator, and an empty set gives "". For example, entries ("a","1")
     * and ("b","2") give "a/1 b/2".
     */
    public static String create(Set collection) {
        StringBuilder sb = new StringBuilder();
        for (Iterator it = collection.iterator(); it.hasNext(); ) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // The separator goes only between tokens, so the result has no trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set set;
        // The lock is held only while the view is created, and the emptiness test and getRoutes()
        // call come after it is released.
        synchronized (this.store.routes) {
            set = Collections.unmodifiableSet(this.store.routes);
        }
        if (set.isEmpty()) {
            return description;
        }
        // With a non-empty registry the result is the stored description, a space, then the
        // registry's routes formatted the same way.
        return description + ' ' + create(this.store.getRoutes());
    }
}
