package widgets;

/** The menu of an ActionMenuView. */
public interface MenuBuilder {
}
