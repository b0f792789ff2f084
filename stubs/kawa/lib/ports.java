// Stand-in for Kawa 1.x's kawa.lib.ports module (see README): the output port is standard output.
package kawa.lib;

public class ports {
    public static void display(Object value) {
        // This prints Java text, not Kawa's Scheme notation: #t comes out as true.
        System.out.print(value);
    }

    public static void forceOutput() {
        System.out.flush();
    }
}
