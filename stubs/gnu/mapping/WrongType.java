// Stand-in for Kawa 1.x's gnu.mapping.WrongType (see README): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(Throwable cause, String procedureName, int argumentNumber, Object argument) {
        super("argument " + argumentNumber + " to '" + procedureName + "' has wrong type ("
                + (argument == null ? "null" : argument.getClass().getName()) + ")", cause);
    }
}
