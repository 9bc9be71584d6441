// Stand-in for androidx.appcompat's MenuBuilder, which is not served as a jar: MenuItemListener only names it.
package androidx.appcompat.view.menu;

/**
 * Empty here, while appcompat's MenuBuilder holds, inflates and dispatches menu items.
 */
public class MenuBuilder {
}
