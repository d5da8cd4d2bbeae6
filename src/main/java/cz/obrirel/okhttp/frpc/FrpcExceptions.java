package cz.obrirel.okhttp.frpc;

/**
 * Errors of reading a value from a decoded FRPC struct or array.
 */
public final class FrpcExceptions {

    private FrpcExceptions() {
    }

    public static class NoElementWithName extends RuntimeException {
        public NoElementWithName(String name) {
            super("No element with name '" + name + "'");
        }
    }

    public static class NoElementOfTypeWithName extends RuntimeException {
        public NoElementOfTypeWithName(String name, Object value, String type) {
            super("Element '" + name + "' is not of type " + type + ": " + value);
        }
    }
}
