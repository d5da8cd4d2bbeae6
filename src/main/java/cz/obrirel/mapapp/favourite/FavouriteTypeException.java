package cz.obrirel.mapapp.favourite;

/**
 * Exception thrown when trying to fetch <code>FavouriteData</code> as
 * specific child type that is different from actual data type.
 *
 * @see FavouriteData#asEntity()
 * @see FavouriteData#asFolder()
 * @see FavouriteData#asMeasure()
 * @see FavouriteData#asPoint()
 * @see FavouriteData#asRoute()
 * @see FavouriteData#asSet()
 * @see FavouriteData#asTrack()
 * @see FavouriteData#asTrackLink()
 * @see FavouriteData#asPath()
 * @see FavouriteData#getDataType()
 */
public class FavouriteTypeException extends RuntimeException {
    /**
     * Both codes are raw getDataType() values. The message only concatenates them, so an
     * unexpected native code is reported as a plain number.
     */
    final int requiredType;
    final int actualType;

    public FavouriteTypeException(int requiredType, int actualType) {
        super("Invalid favourite type, required is: " + requiredType + ", actual is: " + actualType);

        this.requiredType = requiredType;
        this.actualType = actualType;
    }
}
