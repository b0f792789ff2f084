// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (see README): format to a new string (the
// destination #f), with ~A as the one directive: the next argument as display would show it.
package gnu.kawa.functions;

import gnu.lists.FString;

public class Format {
    public static FString format(Object destination, String control, Object[] args) {
        StringBuilder text = new StringBuilder();
        int next = 0;
        for (int i = 0; i < control.length(); i++) {
            // Only ~A expands; Kawa's format also handles ~a, ~S, ~% and more.
            if (control.startsWith("~A", i) && next < args.length) {
                text.append(args[next++]);
                i++;
            } else {
                text.append(control.charAt(i));
            }
        }
        return new FString(text);
    }
}
