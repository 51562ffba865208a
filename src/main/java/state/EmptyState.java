/*
 * A State with no extra data, shared through one static instance.
 */
package state;

public final class EmptyState extends State {
    public static final EmptyState INSTANCE = new EmptyState();
}
