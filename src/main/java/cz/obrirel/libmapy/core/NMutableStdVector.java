package cz.obrirel.libmapy.core;

/**
 * A wrapped native std::vector that can grow.
 */
public interface NMutableStdVector<T> extends NImmutableStdVector<T> {

    void push_back(T item);
}
