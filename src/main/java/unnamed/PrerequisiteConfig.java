/*
 * register has an empty body, so calling it changes no state.
 */
package unnamed;

public final class PrerequisiteConfig {
    // The MAC managers AEAD builds on are not in this project.
    public static void register() {
    }
}
