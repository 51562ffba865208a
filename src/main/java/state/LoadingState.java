/*
 * A State subclass for loading; its inherited rank stays at the default 0.
 */
package state;

public final class LoadingState extends State {
}
