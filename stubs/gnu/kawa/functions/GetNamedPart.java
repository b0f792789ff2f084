// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart (see README): (obj:name) gives the
// procedure that calls obj's public method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        final Object container = args[0];
        final String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] callArgs) throws Throwable {
                // A Class container gets the methods of Class itself here, where Kawa would give
                // that class's static members.
                return Invoke.call(container, container.getClass(), name, callArgs);
            }
        };
    }
}
