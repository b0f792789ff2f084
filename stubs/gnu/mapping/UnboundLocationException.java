// Stand-in for Kawa 1.x's gnu.mapping.UnboundLocationException (see README).
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
    private final Object name;
    private String position = "";

    public UnboundLocationException(Object name) {
        this.name = name;
    }

    public void setLine(String fileName, int line, int column) {
        position = fileName + ":" + line + ":" + column + ": ";
    }

    @Override
    public String getMessage() {
        return position + "unbound location " + name;
    }
}
