/*
 * Unchecked exception thrown by the ISearchAction converters; it keeps the required and actual
 * type codes as fields and includes both in its message.
 */
package cz.obrirel.mapapp.search.action;

public class SearchActionTypeException extends RuntimeException{

    final int requiredType;
    final int actualType;

    public SearchActionTypeException(int requiredType, int actualType) {
        super("Invalid favourite type, required is: " + requiredType + ", actual is: " + actualType);
        this.requiredType = requiredType;
        this.actualType = actualType;
    }
}
