package cz.obrirel.libmapy.core;

/**
 * Read access to a wrapped native std::vector.
 */
public interface NImmutableStdVector<T> {

    T at(int index);

    int size();
}
