/*
 * A State subclass for an error; its inherited rank stays at the default 0.
 */
package state;

public final class ErrorState extends State {
}
