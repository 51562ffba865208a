package state;

/** A screen state; only RankedState sets a rank. */
public class State {
    /**
     * 0 unless set; when the current state is a plain State, setState throws IllegalState.
     */
    public int rank;
}
