/*
 * Stand-in for the stark base library's IView (not served here): the view side of a presenter.
 */
package stark.common.basic.base;

public interface IView {
}
