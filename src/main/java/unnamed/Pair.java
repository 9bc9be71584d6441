/*
 * Pair of final references whose equality, hash and text form cover both elements, with null
 * allowed in either.
 */
package unnamed;

import java.util.Objects;

public final class Pair<F, S> {
    public final F first;

    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Pair<?, ?>
                && Objects.equals(((Pair<?, ?>) o).first, this.first)
                && Objects.equals(((Pair<?, ?>) o).second, this.second);
    }

    @Override
    public final int hashCode() {
        // XOR makes Pair(a, b) and Pair(b, a) hash alike, and a pair of two equal elements hashes
        // to 0; equality still depends on order.
        return (this.first == null ? 0 : this.first.hashCode())
                ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
