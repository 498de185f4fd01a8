/*
 * Subclass of h_2 that keeps two of its constructor arguments and returns the stored query object
 * from b(). The other overrides either throw or return a fixed value: false for a non-matching
 * argument, and a constant name from toString.
 */
package app.firebase.database;

/**
 * Registration whose event dispatch, matching and hashing throw a NullPointerException.
 */
public class ValueEventRegistration extends h_2 {

    public final p9.f_2 d;
    public final l_2 c;

    /**
     * repoInfo is accepted but not stored; only database and query are kept, in c and d.
     */
    public ValueEventRegistration(l_2 database, f9.q_2 repoInfo, p9.f_2 query) {
        this.c = database;
        this.d = query;
    }

    @Override
    public boolean c(h_2 other) {
        // Any argument that is not a ValueEventRegistration, null included, returns false without
        // throwing; equals below follows the same rule.
        if (other instanceof ValueEventRegistration) {
            throw null;
        }
        return false;
    }

    @Override
    public void a(final f9.b_2 eventData) {
        throw null;
    }

    @Override
    public p9.f_2 b() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ValueEventRegistration) {
            throw null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "ValueEventRegistration";
    }
}
