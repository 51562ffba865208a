/*
 * Sets the inherited rank from the constructor argument; no other code here changes it.
 */
package state;

public final class RankedState extends State {
    public RankedState(int rank) {
        this.rank = rank;
    }
}
