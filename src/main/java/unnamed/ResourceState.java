/*
 * A list of held resources plus a plain, unsynchronized released flag.
 */
package unnamed;

import java.util.ArrayList;

/** The resources an owner holds, and whether they were released. */
public final class ResourceState extends ArrayList<Object> {
    public boolean released;
}
