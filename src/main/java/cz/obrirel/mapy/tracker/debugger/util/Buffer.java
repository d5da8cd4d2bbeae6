/*
 * Sliding window of the newest values. Once size is exceeded, each addValue drops the oldest
 * value.
 */
package cz.obrirel.mapy.tracker.debugger.util;

import java.util.LinkedList;
import java.util.List;

public class Buffer<T> {

    private LinkedList<T> linkedList;
    private int size;

    public Buffer(int size) {
        linkedList = new LinkedList<>();
        this.size = size;
    }

    public void addValue(T value) {
        linkedList.add(value);
        // With size zero, each added value is removed at once, so the buffer stays empty.
        if(linkedList.size() > size) {
            linkedList.pollFirst();
        }

    }

    /**
     * Returns the backing list itself, so a caller's changes alter the buffer.
     */
    public List<T> getValues() {
        return linkedList;
    }

    public int size() {
        return linkedList.size();
    }
}
