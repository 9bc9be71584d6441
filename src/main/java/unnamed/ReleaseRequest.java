/*
 * Each Owner creates its own ResourceState, and a request only points at one owner.
 */
package unnamed;

/** Asks for the owner's resources to be released. */
public final class ReleaseRequest {
    public static final class Owner {
        public final ResourceState state = new ResourceState();
    }

    public final Owner owner;

    public ReleaseRequest(Owner owner) {
        this.owner = owner;
    }
}
