/*
 * An empty marker interface for a menu presenter, with no methods.
 */
package widgets;

public interface MenuPresenter {
}
