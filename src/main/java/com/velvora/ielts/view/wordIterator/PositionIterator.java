package com.velvora.ielts.view.wordIterator;

/**
 * Boundary lookup around a text offset. Implementations return DONE rather than throwing when no
 * boundary exists on the requested side.
 */
public interface PositionIterator {
    /**
     * An end-of-iteration marker, returned by {@link #preceding(int)} or
     * {@link #following(int)} when no boundary exists.
     */
    public static final int DONE = -1;

    /**
     * Returns the text boundary following the specified position.
     *
     * @param offset the position to begin searching.
     * @return the text boundary or {@link #DONE} if the boundary does not exist
     *         following the specified position.
     */
    public int following(int offset);

    /**
     * Returns the text boundary preceding the specified position.
     *
     * @param offset the position to begin searching.
     * @return The position of the boundary or {@link #DONE} if the boundary
     *         does not exist preceding the specified position.
     */
    public int preceding(int offset);

}
